package com.r2.diablo.base.cloudmessage;

// Stand-in for the maker's messaging SDK.
public interface IMessageObserver {
    void onMessage(String type, String title, String text);
}
