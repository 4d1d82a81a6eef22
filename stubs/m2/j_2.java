package m2;

/** Stand-in for the ads SDK, which is not served here: the callback of a full-screen ad. */
public abstract class j_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 error) {
    }

    /** Shown. */
    public void e() {
    }
}
