package com.r2.diablo.base.cloudmessage;

import com.r2.diablo.base.cloudmessage.stat.IMessageStat;

import java.util.Map;

// Stand-in for the maker's messaging SDK.
public class DiablobaseMessagingSettings {
    public String agooAppKey;
    public String packageName;
    public String uuid;
    public String ttid;
    public Map<String[], IMessageObserver> observerMap;

    public static class Builder extends DiablobaseMessagingSettings {
        public Builder setAgooAppKey(String agooAppKey) {
            this.agooAppKey = agooAppKey;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        // The stand-in has no use for these three.
        public Builder setBindUserId(String bindUserId) {
            return this;
        }

        public Builder setTtid(String ttid) {
            this.ttid = ttid;
            return this;
        }

        public Builder setMessageStat(IMessageStat messageStat) {
            return this;
        }

        public Builder setObserverMap(Map<String[], IMessageObserver> observerMap) {
            this.observerMap = observerMap;
            return this;
        }

        public Builder setSyncInit(boolean syncInit) {
            return this;
        }

        public DiablobaseMessagingSettings build() {
            return this;
        }
    }
}
