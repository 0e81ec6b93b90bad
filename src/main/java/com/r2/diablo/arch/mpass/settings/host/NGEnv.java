/*
 * Names the three server environments a host can switch between, each with a display alias.
 */
package com.r2.diablo.arch.mpass.settings.host;

public enum NGEnv {
    ONLINE("线上"), PREPARE("预发"), TEST("日常");

    private final String alias;

    NGEnv(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
