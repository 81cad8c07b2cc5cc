package com.hpplay.sdk.source.api;

import android.net.Uri;

/**
 * Part of the cast SDK stand-in (the Lelink sender SDK is not served): the media to cast, its type
 * (101 audio, 102 video, 103 picture) and a local path or content uri.
 */
public class LelinkPlayerInfo {
    private int type;
    private Uri localUri;
    private String localPath;

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getType() {
        return type;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalPath() {
        return localPath;
    }
}
