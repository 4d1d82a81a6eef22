package m2;

/** Stand-in for the ads SDK, which is not served here: an ad error with its message. */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
