/*
 * Sets up the push messaging SDK in one synchronous call. The settings are built from the launcher
 * build constants and the app's uuid, and the uuid also serves as the bound user id. One observer
 * is registered in a map handed to the settings. Any exception during setup is logged and
 * swallowed, so the caller carries on without push.
 */
package com.r2.diablo.arch.mpass.launcher.task.agoo;

import android.content.Context;

import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.arch.mpass.launcher.BuildConfig;
import com.r2.diablo.arch.mpass.launcher.task.agoo.push.YzPushMsgObserver;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.cloudmessage.DiablobaseMessagingSettings;
import com.r2.diablo.base.cloudmessage.DiablobaseMesssaging;
import com.r2.diablo.base.cloudmessage.stat.IMessageStat;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里云推送
 */
public class NgAgooPushMessage {

    /**
     * 同步启动.
     */
    public static void initSync(Context context) {
        try {
            // Every stat callback has an empty body, so statistics and alarms the SDK reports
            // through IMessageStat are dropped.
            IMessageStat messageStat = new IMessageStat() {
                @Override
                public void statAction(String name) {

                }

                @Override
                public void statAction(String name, Map<String, String> args) {
                }

                @Override
                public void statTraceExpAlarm(String page, String activity, String model, String msg) {
                }
            };
            Map observerMap = new HashMap<>(3);
            // The key is a one-element String array holding "YZ", and its value is the
            // YzPushMsgObserver singleton.
            observerMap.put(new String[]{"YZ"}, YzPushMsgObserver.getInstance());
            // init Messaging SDK
            DiablobaseMessagingSettings messagingSettings = new DiablobaseMessagingSettings.Builder()
                    .setAgooAppKey(BuildConfig.APP_ID)
                    .setPackageName(BuildConfig.APPLICATION_PACKAGE_NAME)
                    .setUuid(DiablobaseApp.getInstance().getOptions().getUuid())
                    .setBindUserId(DiablobaseApp.getInstance().getOptions().getUuid())
                    .setTtid("ninegame@yzb_android_1.10.1")
                    .setMessageStat(messageStat)
                    .setObserverMap(observerMap)
                    .setSyncInit(true)
                    .build();
            // Runs with setSyncInit(true) from the builder above.
            DiablobaseMesssaging.getInstance().initialize(messagingSettings);

        } catch (Exception e) {
            // Also catches failures from reading the app options while building the settings.
            L.e(e);
        }
    }
}
