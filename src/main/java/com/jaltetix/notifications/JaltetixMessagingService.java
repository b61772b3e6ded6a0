package com.jaltetix.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the pushes: a message becomes a notification that opens its issue; a new device token
 * is sent to the server.
 */
public class JaltetixMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification part, so text and title are both null and only
        // the data map arrives.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String text = notification != null ? notification.getBody() : null;
        String title = notification != null ? notification.getTitle() : null;
        new NotificationManager(this).onNotificationReceived(text, title, remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        // Runs again each time the device token changes.
        NotificationSettingsManager.sendRegistrationToServer(token);
    }
}
