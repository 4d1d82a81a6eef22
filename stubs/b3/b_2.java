package b3;

/** Stand-in for the ads SDK, which is not served here: an ad size. */
public class b_2 {
}
