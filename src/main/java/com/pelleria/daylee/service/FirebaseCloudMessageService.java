/*
 * Turns Firebase Cloud Messaging data messages into system notifications and keeps the user's
 * messaging token in Firestore. onMessageReceived drops messages while no user is signed in, or
 * when the data or its "id" is missing, then picks a promotion, update or general notification
 * builder by that id and posts the result. onNewToken stores a new token on the signed-in user in
 * SessionManager and writes it to that user's Firestore document for this installation.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.sync.AppNotifications;
import app.sync.SessionManager;
import app.util.ColorUtils;

import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.text.PathBuilder;

public class FirebaseCloudMessageService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (!SessionManager.instance.user.isSignedIn()) {
            return;
        }

        if (remoteMessage.getData().isEmpty()) {
            return;
        }

        // getOrDefault with null makes a missing key yield null, so a message with no "id" is
        // dropped while the other fields may pass on as null.
        String notificationId = remoteMessage.getData().getOrDefault("id", null);
        if (notificationId == null || notificationId.isEmpty()) {
            return;
        }

        String notificationTitle = remoteMessage.getData().getOrDefault("title", null);
        String notificationContent = remoteMessage.getData().getOrDefault("description", null);
        String notificationAction = remoteMessage.getData().getOrDefault("action", null);
        String notificationChannel = remoteMessage.getData().getOrDefault("channel", null);
        String safeColor = remoteMessage.getData().getOrDefault("color", null);

        int color = ColorUtils.getSafeColor(getApplicationContext(), safeColor);

        NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification;

        // Only these two ids get dedicated builders; any other id gets the general notification.
        if (notificationId.equals("premium_sale_message_id")) {
            notification = AppNotifications.getInstance().buildPromotionNotification(
                getApplicationContext(), notificationId, notificationTitle, notificationContent, notificationAction, notificationChannel, color);

        } else if (notificationId.equals("app_update_available_message_id")) {
            notification = AppNotifications.getInstance().buildUpdateNotification(
                getApplicationContext(), notificationId, notificationTitle, notificationContent, notificationAction, notificationChannel, color);

        } else {
            notification = AppNotifications.getInstance().buildGeneralNotification(
                getApplicationContext(), notificationId, notificationTitle, notificationContent, notificationAction, notificationChannel, color);
        }

        // The posted ID comes from the built notification's extras, not from the message's "id"
        // string.
        int generatedNotificationId = notification.extras.getInt("bundle_notification_id");

        if (notificationManager != null) {
            notificationManager.notify(generatedNotificationId, notification);
        }
    }

    @Override
    public final void onNewToken(String token) {
        User user = SessionManager.instance.user;

        // A token that arrives while no user is signed in is not stored anywhere.
        if (user != null && user.isSignedIn()) {
            user.setFirebaseCloudMessageToken(token);
            SessionManager.instance.setUser(user);

            // For uid "abc" and instance id "xyz" the path is users/abc/android/xyz.
            String firestoreDocPath = PathBuilder.start("users", "/")
                .append(user.getFirebaseUser().getUid())
                .append("/")
                .append("android")
                .append("/")
                .append(user.getFirebaseInstanceId())
                .toString();

            // update changes only this one field and needs the document to exist; the returned
            // task is not awaited here.
            FirebaseFirestore.getInstance()
                .document(firestoreDocPath)
                .update("firebase_cloud_message_tokens", token);

        }
    }
}
