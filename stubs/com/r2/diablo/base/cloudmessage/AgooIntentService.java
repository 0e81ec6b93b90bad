package com.r2.diablo.base.cloudmessage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the maker's messaging SDK: its start Intent carries one push message.
public class AgooIntentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DiablobaseMesssaging.getInstance().onMessage(intent.getStringExtra("type"), intent.getStringExtra("title"), intent.getStringExtra("text"));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
