/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is handed to
 * sendRegistrationToServer, and each incoming message has its sender, its data payload and its
 * notification body logged.
 */
package com.miriro.secertsettings.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // The data map is logged only when it has entries.
        if (remoteMessage.getData().size() > 0)
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

        // The notification part is missing from data-only messages, hence the null check.
        if (remoteMessage.getNotification() != null)
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

    }

    private void sendRegistrationToServer(String token) {
    }
}
