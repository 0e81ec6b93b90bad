package com.r2.diablo.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// Stand-in for the maker's SDK entry.
public class DiablobaseApp {
    private static final DiablobaseApp INSTANCE = new DiablobaseApp();
    private final Options options = new Options();
    private Context applicationContext;

    public static DiablobaseApp getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context) {
        INSTANCE.applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Options getOptions() {
        return options;
    }

    public class Options {
        public String getUtdid() {
            return id("utdid");
        }

        public String getUuid() {
            return id("uuid");
        }

        private String id(String key) {
            SharedPreferences prefs = applicationContext.getSharedPreferences("diablobase", Context.MODE_PRIVATE);
            if (!prefs.contains(key)) {
                prefs.edit().putString(key, UUID.randomUUID().toString()).apply();
            }
            return prefs.getString(key, null);
        }
    }
}
