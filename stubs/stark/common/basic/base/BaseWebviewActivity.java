package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.webview.WebViewClientImpl;
import stark.common.api.StkResApi;

/**
 * Stand-in for the maker's web page screen (not served): shows the title and, in a WebView served
 * by the app's {@link WebViewClientImpl}, the page of the address (content hosts go to the server
 * that {@link StkResApi#localUrl} names).
 */
public class BaseWebviewActivity extends AppCompatActivity {
    public static final String DEF_TERMS = "http://api.example/terms.html";
    public static final String DEF_PRIVACY = "http://api.example/privacy.html";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void open(Context context, String url, String title) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClientImpl(webView));
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(StkResApi.localUrl(getIntent().getStringExtra(EXTRA_URL)));
    }
}
