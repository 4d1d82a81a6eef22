package p2;

/** Stand-in for the ads SDK, which is not served here: an ad unit setting. */
public class e_2 {
}
