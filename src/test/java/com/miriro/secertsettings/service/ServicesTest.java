/*
 * Robolectric tests for three services. The activity recognition and fused location intent
 * services store their results as JSON strings in the default SharedPreferences. The Firebase
 * messaging service's output is checked through ShadowLog. Robolectric builds and creates each
 * service, and the tests then call its handler directly with crafted intents or messages.
 */
package com.miriro.secertsettings.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The default preferences, which the assertions read to see what the services wrote.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void activityRecognitionStoresTheActivitiesInOrder() throws Exception {
        ActivityRecognitionIntentService service = Robolectric.buildIntentService(ActivityRecognitionIntentService.class).create().get();
        // A null intent and an intent without a result must both be ignored, so the key stays
        // absent.
        service.onHandleIntent(null);
        service.onHandleIntent(new Intent());
        assertFalse(preferences.contains("pref_last_activity"));

        Intent intent = new Intent();
        // Type 6 has no named constant, and the assertion expects it stored as the string "6"; the
        // order and confidences 70, 20, 10 must be kept.
        intent.putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(
                new ArrayList<>(Arrays.asList(new DetectedActivity(DetectedActivity.WALKING, 70), new DetectedActivity(6, 20),
                        new DetectedActivity(DetectedActivity.IN_VEHICLE, 10))), 1000L, 2000L));
        service.onHandleIntent(intent);
        JSONObject stored = new JSONObject(preferences.getString("pref_last_activity", null));
        assertEquals("[\"WALKING\",\"6\",\"IN_VEHICLE\"]", stored.getJSONArray("activities").toString());
        assertEquals("[70,20,10]", stored.getJSONArray("confidences").toString());
    }

    @Test
    public void fusedLocationStoresTheLastLocation() throws Exception {
        FusedLocationIntentService service = Robolectric.buildIntentService(FusedLocationIntentService.class).create().get();
        List<Location> locations = new ArrayList<>();
        // Two fixes with latitudes 10.5 and 37.25; longitude adds 90, so the second fix gives
        // 127.25, and accuracy reuses the same number.
        for (double degrees : new double[] {10.5, 37.25}) {
            Location location = new Location("fused");
            location.setLatitude(degrees);
            location.setLongitude(degrees + 90);
            location.setAccuracy((float) degrees);
            // Timestamped five seconds ago, so the stored age should be near 5000 ms; the
            // assertion allows ±1000 ms for time spent in the test.
            location.setTime(System.currentTimeMillis() - 5000);
            locations.add(location);
        }
        Intent intent = new Intent();
        intent.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(locations));
        service.onHandleIntent(intent);
        String stored = preferences.getString("pref_last_location", null);
        JSONObject json = new JSONObject(stored);
        // Only the later of the two locations ends up stored.
        assertEquals("37.25", json.getString("latitude"));
        assertEquals("127.25", json.getString("longitude"));
        assertEquals(37.25, json.getDouble("accuracy"), 0);
        assertEquals(5000, json.getLong("age"), 1000);

        // An intent without a location result must leave the stored value unchanged.
        service.onHandleIntent(new Intent());
        assertEquals(stored, preferences.getString("pref_last_location", null));
    }

    private static List<String> logs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService")) logs.add(item.msg);
        // Clearing after each read makes every call return only what the preceding step logged.
        ShadowLog.clear();
        return logs;
    }

    @Test
    public void pushMessagesAndTokensAreLogged() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("from", "sender");
        message.putString("topic", "news");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Hello");
        service.onMessageReceived(new RemoteMessage(message));
        // The data map is logged as {topic=news} and the notification body as Hello; from shows
        // only in the sender line.
        assertEquals(Arrays.asList("From: sender", "Message data payload: {topic=news}", "Message Notification Body: Hello"), logs());

        Bundle bare = new Bundle();
        bare.putString("from", "sender");
        // A message that holds only a sender logs just the sender line, with no payload or
        // notification lines.
        service.onMessageReceived(new RemoteMessage(bare));
        assertEquals(Arrays.asList("From: sender"), logs());

        service.onNewToken("token");
        // Only fixed text is logged; the token value itself does not appear.
        assertEquals(Arrays.asList("Refreshed token"), logs());
    }
}
