/*
 * Turns an activity-recognition result carried by an intent into a JSON snapshot and stores it in
 * the default shared preferences under pref_last_activity. onHandleIntent takes the probable
 * activities, turns each type into a name through activityTypeName, and writes the names and
 * confidences as parallel arrays together with the current time and the time-zone offset. Each
 * handled result overwrites the previous snapshot.
 */
package com.miriro.secertsettings.service;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.location.ActivityRecognitionResult;

import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRecognitionIntentService extends IntentService {
    /**
     * Types without a case fall back to their decimal text, so the names array stays one entry per
     * detected activity.
     */
    private String activityTypeName(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
                return "IN_VEHICLE";
            case DetectedActivity.ON_BICYCLE:
                return "ON_BICYCLE";
            case DetectedActivity.ON_FOOT:
                return "ON_FOOT";
            case DetectedActivity.STILL:
                return "STILL";
            case DetectedActivity.UNKNOWN:
                return "UNKNOWN";
            case DetectedActivity.TILTING:
                return "TILTING";
            case DetectedActivity.WALKING:
                return "WALKING";
            case DetectedActivity.RUNNING:
                return "RUNNING";
            default:
                return "" + type;
        }
    }

    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or one without a result, is ignored and leaves pref_last_activity unchanged.
        if (intent == null) return;

        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null) return;
        List<DetectedActivity> detectedActivities = result.getProbableActivities();

        // The two lists are parallel: entry i of activities pairs with entry i of confidences, in
        // the order the result returns them.
        ArrayList<String> activities = new ArrayList<>();
        ArrayList<Integer> confidences = new ArrayList<>();
        for (DetectedActivity activity : detectedActivities) {
            activities.add(activityTypeName(activity.getType()));
            confidences.add(activity.getConfidence());
        }

        JSONObject jsonObject = new JSONObject();
        // This stays null if any put throws, and that null is what gets written below.
        String json = null;
        try {
            long time = System.currentTimeMillis();
            jsonObject.put("time", time);
            // The offset in milliseconds from UTC at that instant, with daylight saving applied,
            // so readers can recover local time.
            jsonObject.put("offset", TimeZone.getDefault().getOffset(time));
            jsonObject.put("activities", new JSONArray(activities));
            jsonObject.put("confidences", new JSONArray(confidences));
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply writes asynchronously, and the value replaces any earlier snapshot.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("pref_last_activity", json)
                .apply();
    }
}
