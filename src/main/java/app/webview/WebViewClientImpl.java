/*
 * Turns on JavaScript for the given WebView when it is off, then attaches a JsBridge built on that
 * view.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import bridge.JsBridge;

public class WebViewClientImpl extends WebClientBase {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewClientImpl(WebView webView) {
        // A null WebView skips the settings step, but a JsBridge is still created with null.
        if (webView != null) {
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }
        jsBridge = new JsBridge(webView);
    }
}
