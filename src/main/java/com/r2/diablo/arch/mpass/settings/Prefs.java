/*
 * Writes ints and strings into the app's private preference file named main. Each write reaches
 * memory at once and is saved to disk in the background.
 */
package com.r2.diablo.arch.mpass.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.r2.diablo.base.DiablobaseApp;

public class Prefs {
    private final SharedPreferences sp = DiablobaseApp.getInstance().getApplicationContext().getSharedPreferences("main", Context.MODE_PRIVATE);

    public static Prefs main() {
        // A new wrapper per call is cheap, because the platform hands back the same cached
        // SharedPreferences for the name main.
        return new Prefs();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
