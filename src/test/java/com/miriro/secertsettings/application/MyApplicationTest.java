/*
 * Drives the app-open ad logic through the activity lifecycle under Robolectric and checks the
 * messages logged under the AppOpenAdManager tag. Each return to the foreground goes through
 * returnAfter, which backdates the application's stored background time by reflection instead of
 * waiting. newLogs yields only the messages added since its previous call.
 */
package com.miriro.secertsettings.application;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.startup.InitializationProvider;

import com.miriro.secertsettings.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Counts the tagged entries newLogs has already returned; it only grows, since ShadowLog is
     * never cleared in this class.
     */
    private int logsRead = 0;

    private List<String> newLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) logs.add(item.msg);
        List<String> added = logs.subList(logsRead, logs.size());
        logsRead = logs.size();
        return added;
    }

    /** MyApplication reads the real clock, so time passes by moving its stored times back. */
    private static void moveBack(Object owner, String name, long millis) throws Exception {
        // getDeclaredField searches only the object's own class, so the field must be declared
        // there and not inherited.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.setLong(owner, field.getLong(owner) - millis);
    }

    private static void returnAfter(ActivityController<MainActivity> controller, long backgroundMillis) throws Exception {
        controller.pause().stop();
        // Lets delayed work on the main looper run, so the background time is recorded before it
        // is moved back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        moveBack(RuntimeEnvironment.getApplication(), "backgroundTimeMillis", backgroundMillis);
        controller.restart().resume();
    }

    @Test
    public void appOpenAdShowsOnReturnAfterAMinuteInTheBackground() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.miriro.secertsettings.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList("The app open ad is not ready yet.", "onAdLoaded."), newLogs());

        // 61000 ms is just over a minute, so the ad shows and a new one loads after dismissal;
        // 58000 below stays under a minute and logs nothing.
        returnAfter(controller, 61000);
        assertEquals(Arrays.asList("Will show ad.", "onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.", "onAdLoaded."), newLogs());

        returnAfter(controller, 58000);
        assertEquals(Collections.emptyList(), newLogs());

        Field manager = MyApplication.class.getDeclaredField("appOpenAdManager");
        manager.setAccessible(true);
        // Ages the loaded ad by four hours (4 × 3600000 ms), after which it counts as not ready
        // and a fresh load starts.
        moveBack(manager.get(RuntimeEnvironment.getApplication()), "loadTimeMillis", 4 * 3600000L);
        returnAfter(controller, 61000);
        assertEquals(Arrays.asList("The app open ad is not ready yet.", "onAdLoaded."), newLogs());
    }
}
