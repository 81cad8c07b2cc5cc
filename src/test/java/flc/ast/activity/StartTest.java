/*
 * Robolectric tests that start the app at the splash screen and follow it to the home screen. They
 * check that the tab buttons switch the shown fragment and that each entry on the home and my tabs
 * starts its screen. A further test checks that the settings switch keeps its state in a new
 * settings screen. start() drives the launch, and shownTab finds the visible tab by asking which
 * fragment is not hidden. The NATIVE graphics mode makes canvas drawing real, so the saved
 * screenshot holds actual pixels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import csxm.sytv.sujhj.R;
import app.more.AgreementUrls;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.MyFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Also the README's start command: it runs the launcher and saves what the tab screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    private static HomeActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs what the splash posted to the main thread. After that the splash must be
        // finishing and must have queued the screen that comes next.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home screen is built from the intent the splash started, because Robolectric does
        // not launch it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Tabs stay in the fragment manager and are hidden rather than removed, so the first fragment
     * that is not hidden is the one on screen. The method gives null if every fragment is hidden.
     */
    private static Fragment shownTab(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return tab;
            }
        }
        return null;
    }

    @Test
    public void launcherShowsSplashThenHomeTab() throws Exception {
        HomeActivity home = start();
        HomeFragment tab = (HomeFragment) shownTab(home);
        // On a fresh start the event container holds one view. With no plays recorded yet, the
        // empty-history layout is visible.
        assertEquals(1, tab.mDataBinding.event1Container.getChildCount());
        assertEquals(View.VISIBLE, tab.mDataBinding.llPlayRecordNoData.getVisibility());

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's own size, which the qualifiers derive from a 360 by
        // 640 dp screen at xxhdpi, three pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the directory the tests run in. The parent folder is
        // created first, because the output stream does not create it.
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void tabButtonsShowTheirTabs() {
        HomeActivity home = start();
        home.mDataBinding.fileTab.performClick();
        // Each click is followed by an idle, so the tab switch it posts is applied before the
        // shown fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(home) instanceof FileFragment);
        home.mDataBinding.myTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(home) instanceof MyFragment);
        home.mDataBinding.movieTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(home) instanceof MovieFragment);
        home.mDataBinding.homeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(home) instanceof HomeFragment);
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        HomeActivity home = start();
        HomeFragment tab = (HomeFragment) shownTab(home);
        List<View> entries = Arrays.asList(tab.mDataBinding.ivProConn, tab.mDataBinding.ivPlayUri,
                tab.mDataBinding.ivPlayFormat, tab.mDataBinding.ivPlayLocal, tab.mDataBinding.tvAllRecord);
        List<Class<?>> screens = Arrays.asList(SearchDeviceActivity.class, PlayUriActivity.class,
                SelVideoActivity.class, PlayLocalActivity.class, AllRecordActivity.class);
        // Entries and screens are paired by index. getNextStartedActivity removes each intent from
        // the queue, so every pass sees only the intent its own click started.
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).performClick();
            assertEquals(screens.get(i).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // The banner's three pictures open casting a video, pictures and music.
        Banner banner = tab.mDataBinding.homeBanner;
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and the page
        // holders are looked up there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        List<Class<?>> castScreens = Arrays.asList(ProSelVideoActivity.class, SelPictureActivity.class, ProMusicActivity.class);
        for (int i = 0; i < castScreens.size(); i++) {
            // The banner loops and keeps page 0 for that purpose, so picture i sits at page i + 1.
            // Switching without smooth scroll and then idling puts that page in place before it is
            // clicked.
            banner.setCurrentItem(i + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
            assertEquals(castScreens.get(i).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void myTabEntriesOpenTheirScreens() {
        HomeActivity home = start();
        home.mDataBinding.myTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment tab = (MyFragment) shownTab(home);
        tab.mDataBinding.ivSetting.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab.mDataBinding.ivAgreement.performClick();
        // The agreement and privacy entries both open the web screen; only the url in its extra
        // tells them apart.
        assertEquals(AgreementUrls.TERMS_URL, shadowOf(home).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        tab.mDataBinding.ivPrivacy.performClick();
        assertEquals(AgreementUrls.PRIVACY_URL, shadowOf(home).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        tab.mDataBinding.ivFeedback.performClick();
        // Feedback starts a chooser, and the intent it wraps under EXTRA_INTENT is a send.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tab.mDataBinding.ivAbout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView about = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(about.getText().toString().endsWith(" 1.0"));
    }

    @Test
    public void recommendSwitchStateSurvivesRestart() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Personal info is allowed by default, and one tap on the switch turns it off in the
        // config manager.
        assertTrue(AppConfigManager.getInstance().isPersonalInfoAllowed());
        settings.mDataBinding.recommendButton.performClick();
        assertFalse(AppConfigManager.getInstance().isPersonalInfoAllowed());
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A second settings screen must draw the off switch. getCreatedFromResId gives the
        // resource the drawable was loaded from.
        assertEquals(R.drawable.ic_switch_off, shadowOf(again.mDataBinding.recommendButton.getDrawable()).getCreatedFromResId());
    }
}
