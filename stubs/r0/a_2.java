package r0;

import android.content.Context;

/** Stand-in for the ads SDK, which is not served here: its start-up call, with nothing to do. */
public class a_2 {
    public static void l(Context context) {
    }
}
