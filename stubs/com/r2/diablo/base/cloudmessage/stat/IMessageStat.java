package com.r2.diablo.base.cloudmessage.stat;

import java.util.Map;

// Stand-in for the maker's messaging SDK.
public interface IMessageStat {
    void statAction(String name);

    void statAction(String name, Map<String, String> args);

    void statTraceExpAlarm(String page, String activity, String model, String msg);
}
