/*
 * Stores the last location from a fused-location result intent as JSON under pref_last_location,
 * with the capture time, time-zone offset, fix age, coordinates and accuracy; intents without a
 * location result leave the stored value unchanged.
 */
package com.miriro.secertsettings.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.preference.PreferenceManager;

import com.google.android.gms.location.LocationResult;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class FusedLocationIntentService extends IntentService {
    public FusedLocationIntentService() {
        super("FusedLocationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (LocationResult.hasResult(intent)) {
            LocationResult locationResult = LocationResult.extractResult(intent);
            Location location = locationResult.getLastLocation();

            JSONObject jsonObject = new JSONObject();
            String json = null;
            try {
                long time = System.currentTimeMillis();
                jsonObject.put("time", time);
                jsonObject.put("offset", TimeZone.getDefault().getOffset(time));
                // Age is how long ago the fix was taken; for example, a fix taken 5,000 ms before
                // now stores 5000.
                jsonObject.put("age", time - location.getTime());
                // Appending an empty string stores each coordinate as the text of the double
                // rather than as a number.
                jsonObject.put("longitude", location.getLongitude() + "");
                jsonObject.put("latitude", location.getLatitude() + "");
                jsonObject.put("accuracy", location.getAccuracy());
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_last_location", json)
                    .apply();
        }
    }
}
