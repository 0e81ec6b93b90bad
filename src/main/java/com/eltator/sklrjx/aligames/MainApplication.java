/*
 * On process start, initializes DiablobaseApp with this application, then sets up push messaging
 * synchronously through NgAgooPushMessage.
 */
package com.eltator.sklrjx.aligames;

import android.app.Application;

import com.r2.diablo.arch.mpass.launcher.task.agoo.NgAgooPushMessage;
import com.r2.diablo.base.DiablobaseApp;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DiablobaseApp.initialize(this);
        NgAgooPushMessage.initSync(this);
    }
}
