/*
 * Turns each push message it receives into a system notification. One shared instance counts
 * notifications so each gets its own id, and tapping a notification opens the app's launcher
 * activity.
 */
package com.r2.diablo.arch.mpass.launcher.task.agoo.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.cloudmessage.IMessageObserver;

public class YzPushMsgObserver implements IMessageObserver {
    private static final YzPushMsgObserver INSTANCE = new YzPushMsgObserver();
    /**
     * Incremented before each notify, so ids run 1, 2, 3 and a new message never replaces an
     * earlier notification.
     */
    private int mNotificationId;

    public static YzPushMsgObserver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onMessage(String type, String title, String text) {
        Context context = DiablobaseApp.getInstance().getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Notification channels are mandatory from Android 8. Creating a channel with the same id
        // again leaves the existing channel in place.
        manager.createNotificationChannel(new NotificationChannel("yz_push", "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        // Auto-cancel removes the notification when it is tapped. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and up.
        manager.notify(++mNotificationId, new Notification.Builder(context, "yz_push")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
