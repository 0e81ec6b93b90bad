package com.r2.diablo.base.cloudmessage;

import java.util.Arrays;
import java.util.Map;

// Stand-in for the maker's messaging SDK.
public class DiablobaseMesssaging {
    private static final DiablobaseMesssaging INSTANCE = new DiablobaseMesssaging();
    private DiablobaseMessagingSettings settings;

    public static DiablobaseMesssaging getInstance() {
        return INSTANCE;
    }

    public void initialize(DiablobaseMessagingSettings settings) {
        this.settings = settings;
    }

    public DiablobaseMessagingSettings getSettings() {
        return settings;
    }

    // A String[] key matches by identity only, so each key array is searched for the type.
    void onMessage(String type, String title, String text) {
        for (Map.Entry<String[], IMessageObserver> entry : settings.observerMap.entrySet()) {
            if (Arrays.asList(entry.getKey()).contains(type)) {
                entry.getValue().onMessage(type, title, text);
            }
        }
    }
}
