/*
 * The launcher screen. It puts the splash ad into a bare FrameLayout and moves on to HomeActivity
 * when the ad loader calls onTimeout.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.csj.SplashAdLoader;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.SplashAdProvider;

/**
 * The launcher: shows the splash ad, then the tab screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        new SplashAdLoader().loadSplash(this, splashContainer, AppConfigManager.getInstance().getAdConfig().idSplash(),
                new SplashAdProvider.Callback() {
                    @Override
                    public void onTimeout() {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        // finish drops the splash from the back stack, so pressing back on the
                        // home screen does not return here.
                        finish();
                    }
                });
    }
}
