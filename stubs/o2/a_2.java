package o2;

import android.app.Activity;
import android.content.Context;

import m2.f_2;
import m2.j_2;
import m2.k_2;

/** Stand-in for the ads SDK, which is not served here: an app-open ad. It has no screen of its own,
 * so showing it reports it shown and dismissed at once. */
public class a_2 {
    private j_2 callback;

    /** Loads an ad for the ad unit and answers through the callback with a new one. */
    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        callback.b(new a_2());
    }

    public void c(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.e();
        callback.b();
    }

    /** The callback of a load: a(error) or b(ad). */
    public abstract static class a_3 {
        public abstract void a(k_2 error);

        public abstract void b(Object ad);
    }
}
