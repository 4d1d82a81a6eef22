package m2;

/** Stand-in for the ads SDK, which is not served here: an error of a load. */
public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
