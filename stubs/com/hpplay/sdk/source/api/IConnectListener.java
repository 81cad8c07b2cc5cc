package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Part of the cast SDK stand-in (the Lelink sender SDK is not served): connect and disconnect
 * answers; the connect code names the protocol (1 Lelink).
 */
public interface IConnectListener {
    void onConnect(LelinkServiceInfo service, int code);

    void onDisconnect(LelinkServiceInfo service, int code, int extra);
}
