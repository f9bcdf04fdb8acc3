package com.pelleria.daylee;

import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: Google Play services registering the app for Firebase Cloud
 * Messaging. firebase-messaging sends its token request through play-services-cloud-messaging's Rpc to Play services;
 * here Play services answers with a token for the app's installation (the request's appid) on the device's account,
 * "<installation id>:APA91b..." as FCM tokens read. Set in robolectric.properties.
 */
@Implements(Rpc.class)
public class CloudMessagingShadow {

    @Implementation
    protected Task<Bundle> send(Bundle request) throws NoSuchAlgorithmException {
        String appId = request.getString("appid");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((appId + request.getString("sender")
                + GoogleAccountShadow.deviceAccount().name).getBytes(StandardCharsets.UTF_8));
        Bundle response = new Bundle();
        response.putString("registration_id", appId + ":APA91b"
                + Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        return Tasks.forResult(response);
    }
}
