package com.hpplay.sdk.source.api;

/**
 * Part of the cast SDK stand-in (the Lelink sender SDK is not served): the answer to bindSdk.
 */
public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
