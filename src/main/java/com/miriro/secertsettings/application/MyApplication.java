/*
 * Shows a full-screen app open ad when the process comes back to the foreground after more than a
 * minute in the background. onCreate registers this object both for per-activity callbacks, which
 * track the latest started activity, and as a process lifecycle observer, whose ON_STOP and
 * ON_START events record and compare the time spent in the background. The inner AppOpenAdManager
 * holds at most one cached ad along with its load time and its loading and showing flags. Loads
 * are only started by show attempts, after the ad is dismissed or after it fails to show, so no ad
 * is fetched during onCreate.
 */
package com.miriro.secertsettings.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import m2.f_2;
import m2.j_2;
import m2.k_2;

import resources.R;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private AppOpenAdManager appOpenAdManager;
    /**
     * The activity the ad is shown over; it is updated only on starts that happen while no ad is
     * showing.
     */
    private Activity currentActivity;

    private long resumeTimeMillis = 0;
    /**
     * Starts at 0, so the ON_START at launch sees a huge gap and makes a show attempt, which with
     * no cached ad just starts the first load.
     */
    private long backgroundTimeMillis = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        r0.a_2.l(this);

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shares its flags with the outer class, which reads isShowingAd directly in
     * onActivityStarted.
     */
    private class AppOpenAdManager {
        private o2.a_2 appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Wall-clock time of the last successful load, checked by wasLoadedWithinHours.
         */
        private long loadTimeMillis = 0;

        public AppOpenAdManager() { }

        // A loaded ad is only used within four hours of loading.
        private boolean isAdAvailable() {
            return appOpenAd != null &&
                    wasLoadedWithinHours(4);
        }

        private void loadAd(Context context) {
            // Stops a second request while one is in flight, and skips reloading while a cached ad
            // is still fresh; an ad older than four hours is replaced.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the request, so a call made before either callback runs returns early.
            isLoadingAd = true;
            f_2 request = new f_2.a_2().c();
            o2.a_2.b(
                    context,
                    context.getString(R.string.app_open_ad_unit_id),
                    request,
                    1,
                    new o2.a_2.a_3() {
                        public void onAppOpenAdLoaded(o2.a_2 ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Starts the four-hour freshness window.
                            loadTimeMillis = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void a(k_2 loadAdError) {
                            // Clearing the flag lets the next show attempt retry the load.
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.c());
                        }

                        @Override
                        public void b(Object o) {
                            // b casts its argument and forwards it to onAppOpenAdLoaded.
                            onAppOpenAdLoaded((o2.a_2) o);
                        }
                    });
        }

        /**
         * Passes a listener that does nothing, for callers that need no completion signal.
         */
        private void showAdIfAvailable(final Activity activity) {
            showAd(activity, new OnShowAdCompleteListener() {
                @Override
                public void onComplete() {
                }
            });
        }

        private void showAd(final Activity activity, final OnShowAdCompleteListener listener) {
            // Returns without calling the listener, unlike the not-ready path below.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener completes at once, and a load begins so that a later return to the
                // foreground has an ad to show.
                listener.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            // The callbacks are registered before showing. Both the dismissal and the failure
            // paths drop the ad so it is used only once, clear the showing flag and then load a
            // replacement.
            appOpenAd.c(new j_2() {
                @Override
                public void b() {
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    listener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void c(m2.a_2 adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.c());
                    listener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void e() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });

            // This flag is only cleared in callback b or c. While it is true, showAd returns at
            // once and onActivityStarted keeps the current activity.
            isShowingAd = true;
            appOpenAd.d(activity);
        }

        /**
         * The comparison is strict. An ad loaded 3h59m ago gives 14,340,000 < 14,400,000, which is
         * true, while an ad loaded exactly 4h ago gives false.
         */
        private boolean wasLoadedWithinHours(long hours) {
            long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * hours));
        }
    }

    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while the ad is up do not replace the activity it is shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onMoveToBackground() {
        Log.i("SEOK", "onMoveToBackground");
        // Read by onMoveToForeground on the next ON_START.
        backgroundTimeMillis = System.currentTimeMillis();
    }

    // Shows the app open ad only after more than a minute in the background.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // A return after 90,000 ms passes since 90,000 > 60,000, but a return after exactly 60,000
        // ms does not.
        if (System.currentTimeMillis() - backgroundTimeMillis > 60000L)
            appOpenAdManager.showAdIfAvailable(currentActivity);
        Log.i("SEOK", "onMoveToForeground");
    }
}
