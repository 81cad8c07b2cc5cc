package app.webview;

import android.webkit.WebViewClient;

import bridge.JsBridge;

/**
 * Page client that holds the bridge of the page it serves.
 */
public class WebClientBase extends WebViewClient {
    /**
     * This stays null until whoever makes the client assigns it.
     */
    public JsBridge jsBridge;
}
