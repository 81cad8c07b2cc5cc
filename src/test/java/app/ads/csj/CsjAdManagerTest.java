/*
 * Robolectric tests for the shared ad manager. Full-screen and reward ads must call their close
 * callbacks, banner and express ads must accept a null container, and the ad SDK's custom
 * controller must follow the personal recommendation flag. Each load test drains the main looper
 * so that posted callbacks run before the asserts.
 */
package app.ads.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class CsjAdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fullScreenAndRewardAdsReleaseTheCallerOnClose() {
        List<String> events = new ArrayList<>();
        // Both load tests use the shared holder instance rather than building their own manager.
        CsjAdManager manager = CsjAdManager.SingletonHolder.instance;
        manager.loadFullScreenVideo(activity, "full", () -> events.add("full closed"));
        manager.loadRewardAd(activity, "reward", new IEventStat.IStatEventRewardCallback() {
            @Override
            public void onStatRewardCb(int reward) {
                events.add("reward " + reward);
            }

            @Override
            public void onStatOKCb() {
                events.add("reward closed");
            }
        });
        // Idling the main looper runs the callbacks posted by the two load calls.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order is the full-screen close first, then a reward of 1, then the reward
        // close.
        assertEquals(List.of("full closed", "reward 1", "reward closed"), events);
    }

    @Test
    public void bannerAndExpressAdsWithoutAContainerShowNothing() {
        CsjAdManager manager = CsjAdManager.SingletonHolder.instance;
        // There is no assertion, so the test passes as long as neither call throws with a null
        // container.
        manager.loadBannerAd(activity, "banner", null, 360, 60);
        manager.loadNativeExpressAd2(activity, "express", null, 360, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sdkControllerFollowsTheRecommendationSwitch() {
        // The controller is fetched once and queried after each flip, so it must read the flag
        // live rather than copy it at setup.
        TTCustomController controller = TTAdSdk.getConfig().getCustomController();
        AppConfigManager.getInstance().setPersonalInfoAllowed(false);
        assertFalse(controller.alist() || controller.isCanUseAndroidId() || controller.isCanUseLocation()
                || controller.isCanUsePhoneState() || controller.isCanUseWifiState() || controller.isCanUseWriteExternal());
        AppConfigManager.getInstance().setPersonalInfoAllowed(true);
        assertTrue(controller.alist() && controller.isCanUseAndroidId() && controller.isCanUseLocation()
                && controller.isCanUsePhoneState() && controller.isCanUseWifiState() && controller.isCanUseWriteExternal());
    }
}
