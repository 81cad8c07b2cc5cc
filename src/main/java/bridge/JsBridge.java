package bridge;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * Object the page's JavaScript reaches as {@code window.JsBridge}.
 */
public class JsBridge {
    public static final String NAME = "JsBridge";
    public final WebView webView;

    @SuppressLint("JavascriptInterface")
    public JsBridge(WebView webView) {
        this.webView = webView;
        // WebViewClientImpl makes a bridge even without a view.
        if (webView != null) {
            // Page scripts see the object only after the next page load, and can call only its
            // @JavascriptInterface methods.
            webView.addJavascriptInterface(this, NAME);
        }
    }
}
