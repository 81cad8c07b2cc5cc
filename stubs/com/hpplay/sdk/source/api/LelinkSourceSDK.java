package com.hpplay.sdk.source.api;

import android.content.Context;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Lelink cast sender SDK (not served), driving a pretend network: the receivers
 * on it are named by the system property {@code cast.receivers} (comma separated). Answers come on
 * the SDK's own thread, as the real one's do. What startPlayMedia sends to the connected receiver
 * is kept in {@link #PLAYED} and logged, so a run can read which media reached which receiver.
 */
public class LelinkSourceSDK {
    public static final String RECEIVERS_PROPERTY = "cast.receivers";

    /**
     * Media that reached a receiver, oldest first.
     */
    public static final List<Played> PLAYED = Collections.synchronizedList(new ArrayList<>());

    private final ExecutorService sdkThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lelink-sdk");
        thread.setDaemon(true);
        return thread;
    });
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private volatile LelinkServiceInfo connected;

    public static class Played {
        public final String receiver;
        public final LelinkPlayerInfo media;

        Played(String receiver, LelinkPlayerInfo media) {
            this.receiver = receiver;
            this.media = media;
        }
    }

    /**
     * Any app id binds.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        sdkThread.execute(() -> listener.onBindCallback(true));
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        sdkThread.execute(() -> {
            List<LelinkServiceInfo> found = new ArrayList<>();
            for (String name : System.getProperty(RECEIVERS_PROPERTY, "").split(",")) {
                if (!name.trim().isEmpty()) {
                    found.add(new LelinkServiceInfo(name.trim()));
                }
            }
            if (browseListener != null) {
                browseListener.onBrowse(found.isEmpty() ? 3 : 1, found);
            }
        });
    }

    /**
     * Connects over Lelink (code 1).
     */
    public void connect(LelinkServiceInfo service) {
        sdkThread.execute(() -> {
            connected = service;
            if (connectListener != null) {
                connectListener.onConnect(service, 1);
            }
        });
    }

    /**
     * A disconnect the sender asked for: code 0, no extra.
     */
    public void disconnect(LelinkServiceInfo service) {
        sdkThread.execute(() -> {
            if (connected == service) {
                connected = null;
            }
            if (connectListener != null) {
                connectListener.onDisconnect(service, 0, 0);
            }
        });
    }

    /**
     * Sends the media to the connected receiver; without one it reaches nothing.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        LelinkServiceInfo receiver = connected;
        String media = info.getType() + " " + (info.getLocalUri() != null ? info.getLocalUri() : info.getLocalPath());
        if (receiver == null) {
            Log.w("LelinkSourceSDK", "no receiver connected, not sent: " + media);
            return;
        }
        PLAYED.add(new Played(receiver.getName(), info));
        Log.i("LelinkSourceSDK", receiver.getName() + " plays " + media);
    }
}
