package m2;

/** Stand-in for the ads SDK, which is not served here: an ad request. */
public class f_2 {
    /** Its builder. */
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
