// Stand-in for the push SDK's Firebase Messaging bridge (com.telnotec.sdk, not served). A message is the SDK's own
// when its data holds the "_tt" payload: it is counted and reported as handled. New tokens are kept.
package com.telnotec.sdk.push.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService {
    private FirebaseMessagingService() {
    }

    public static boolean onMessageReceived(Context context, RemoteMessage message) {
        if (!message.getData().containsKey("_tt")) return false;
        SharedPreferences preferences = context.getSharedPreferences("TelnoTec", Context.MODE_PRIVATE);
        preferences.edit().putInt("received", preferences.getInt("received", 0) + 1).apply();
        return true;
    }

    public static void onNewToken(Context context, String token) {
        context.getSharedPreferences("TelnoTec", Context.MODE_PRIVATE).edit().putString("pushToken", token).apply();
    }
}
