package com.hpplay.sdk.source.browse.api;

/**
 * Part of the cast SDK stand-in (the Lelink sender SDK is not served): one receiver found by a
 * browse, and whether the sender shows it as connected.
 */
public class LelinkServiceInfo {
    private final String name;
    private boolean connect;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
