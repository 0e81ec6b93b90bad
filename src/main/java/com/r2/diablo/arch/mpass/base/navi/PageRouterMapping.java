/*
 * A single enum instance holds one navigation target, whose jumpTo starts the app's launcher
 * activity from the application context.
 */
package com.r2.diablo.arch.mpass.base.navi;

import android.content.Context;
import android.content.Intent;

import com.r2.diablo.base.DiablobaseApp;

public enum PageRouterMapping {
    INSTANCE;

    private final Page TEST_HOME = new Page();

    public Page getTEST_HOME() {
        return TEST_HOME;
    }

    public static class Page {
        // The test home is the app's launch activity.
        public void jumpTo() {
            Context context = DiablobaseApp.getInstance().getApplicationContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from an application
            // context, not from an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
