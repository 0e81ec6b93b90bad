/*
 * Describes a named backend host: a domain for each environment plus the environment currently
 * chosen. put chains so a host is built in one expression. The static MTOP_SERVICE is shared
 * process-wide, so setEnv on it is seen by every reader.
 */
package com.r2.diablo.arch.mpass.settings.host;

import java.util.EnumMap;
import java.util.Map;

public class NGHost {
    public static final NGHost MTOP_SERVICE = new NGHost("MTOP")
            .put(NGEnv.ONLINE, "acs.m.taobao.com")
            .put(NGEnv.PREPARE, "acs.wapa.taobao.com")
            .put(NGEnv.TEST, "acs.waptest.taobao.com");
    public static final NGHost[] HOST_CONFIG = {MTOP_SERVICE};

    private final String name;
    /**
     * EnumMap iterates in declaration order (ONLINE, PREPARE, TEST) whatever order put was called
     * in. A put on an existing env replaces its domain.
     */
    private final Map<NGEnv, String> config = new EnumMap<>(NGEnv.class);
    private NGEnv env = NGEnv.ONLINE;

    public NGHost(String name) {
        this.name = name;
    }

    public NGHost put(NGEnv env, String domain) {
        config.put(env, domain);
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live map, not a copy, so callers can change domains in place.
     */
    public Map<NGEnv, String> getConfig() {
        return config;
    }

    public NGEnv getEnv() {
        return env;
    }

    public void setEnv(NGEnv env) {
        this.env = env;
    }
}
