/*
 * Exercises the cast screens against LelinkSourceSDK and FakeMediaStore: searching for receivers,
 * connecting, disconnecting, and casting a picked video, pictures or a song. Static state in
 * LelinkManager, CastState and LelinkSourceSDK.PLAYED outlives a single test. reset() therefore
 * clears it before each test and grants the location and media permissions. Receivers come from a
 * system property that the SDK reads, and connectTo reaches a connected state without the search
 * screen. Each cast is then checked through PLAYED, whose entries carry a receiver name and the
 * media sent.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Background.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBaseBinding;
import app.cast.LelinkManager;
import common.CastState;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import csxm.sytv.sujhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.time.Duration;
import java.util.List;

import testutil.FakeMediaStore;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Before
    public void reset() {
        // Dropping the singleton keeps a connection from an earlier test from carrying over into
        // this one.
        LelinkManager.instance = null;
        CastState.isInitialized = false;
        CastState.isConnected = false;
        CastState.connectedName = "";
        LelinkSourceSDK.PLAYED.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The store is installed again before each test. The files a test adds are the only ones
        // it expects to see listed.
        FakeMediaStore.install();
    }

    private static void clickRow(RecyclerView list, int position, int childId) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null, so
        // callers wait for the list's children first. A childId of 0 taps the whole row; any other
        // id taps that view inside the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Draining the main looper runs the work the click posted before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Connects the SDK to a receiver as the device search does.
     */
    private static void connectTo(String name) {
        LelinkManager manager = LelinkManager.getInstance();
        // Calls the SDK's connect directly with a named receiver. The wait then lasts until the
        // manager reports a connected service, which the cast screens below need.
        manager.sourceSdk.connect(new LelinkServiceInfo(name));
        waitFor(() -> manager.connectedService != null);
    }

    @Test
    public void searchListsReceiversThenConnectsAndDisconnectsOnTap() throws Exception {
        // Two comma-separated names give two receivers. The second is expected back as "Bedroom",
        // without the space after the comma.
        System.setProperty(LelinkSourceSDK.RECEIVERS_PROPERTY, "Living room, Bedroom");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        // A Wi-Fi connection named Home is set up so that the search screen can show it as the
        // network name.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        SearchDeviceActivity activity = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        SearchBaseBinding binding = activity.mDataBinding;
        assertEquals("Home", binding.tvSearchWifiName.getText().toString());
        waitFor(() -> activity.deviceAdapter.getData().size() == 2);
        // The search is expected to have initialized the cast state along the way.
        assertTrue(CastState.isInitialized);
        assertEquals("Bedroom", activity.deviceAdapter.getItem(1).getName());
        assertEquals(View.VISIBLE, binding.rvDeviceList.getVisibility());
        assertEquals(View.GONE, binding.llSearchNoData.getVisibility());

        clickRow(binding.rvDeviceList, 1, R.id.ivDeviceItemSel);
        waitFor(() -> CastState.isConnected);
        // The connect toast names Bedroom, and CastState keeps that name as connectedName.
        assertEquals("已连接设备：Bedroom，协议：乐联", Toasts.latestText());
        assertTrue(activity.deviceAdapter.getItem(1).isConnect());
        assertEquals("Bedroom", CastState.connectedName);

        // a reopened search marks the connected receiver by its name; a tap on another moves the mark
        SearchDeviceActivity again = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        // Waiting for isSearch to clear lets the second search finish, so its results are final
        // before they are checked.
        waitFor(() -> again.deviceAdapter.getData().size() == 2 && !again.isSearch);
        // Bedroom, at index 1, is marked even though a new search built this list.
        assertTrue(again.deviceAdapter.getItem(1).isConnect());
        clickRow(again.mDataBinding.rvDeviceList, 0, R.id.ivDeviceItemSel);
        waitFor(() -> "已连接设备：Living room，协议：乐联".equals(Toasts.latestText()));
        assertTrue(again.deviceAdapter.getItem(0).isConnect());
        assertFalse(again.deviceAdapter.getItem(1).isConnect());

        // A second tap on the connected row disconnects it. This leaves no connected service and
        // clears CastState.isConnected.
        clickRow(again.mDataBinding.rvDeviceList, 0, R.id.ivDeviceItemSel);
        waitFor(() -> LelinkManager.getInstance().connectedService == null);
        assertEquals("已断开设备：Living room", Toasts.latestText());
        assertFalse(again.deviceAdapter.getItem(0).isConnect());
        assertFalse(CastState.isConnected);
    }

    @Test
    public void searchWithNoReceiversReportsItOver() throws Exception {
        // An empty property yields no receivers.
        System.setProperty(LelinkSourceSDK.RECEIVERS_PROPERTY, "");
        SearchDeviceActivity activity = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        waitFor(() -> "搜索结束".equals(Toasts.latestText()));
        // Once the search has ended, the no-devices text shows and the search button is visible
        // again.
        assertEquals("未发现投屏设备", activity.mDataBinding.tvSearchResult.getText().toString());
        assertEquals(View.VISIBLE, activity.mDataBinding.tvSearchBtn.getVisibility());
        assertEquals(0, activity.deviceAdapter.getData().size());
    }

    @Test
    public void castsThePickedVideo() throws Exception {
        File video = FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "a.mp4", "video/mp4", 5000, new byte[20]);
        // The SDK is connected before the screen opens, so the cast below has a receiver named TV.
        connectTo("TV");
        ProSelVideoActivity activity = Robolectric.buildActivity(ProSelVideoActivity.class).setup().get();
        activity.mDataBinding.ivSelVideoStart.performClick();
        // Start with nothing picked shows a prompt toast.
        assertEquals("请选择一个视频", Toasts.latestText());
        waitFor(() -> activity.mDataBinding.rvProSelVideoList.getChildCount() == 1);

        clickRow(activity.mDataBinding.rvProSelVideoList, 0, 0);
        activity.mDataBinding.ivSelVideoStart.performClick();
        assertEquals("投屏成功", Toasts.latestText());
        // Exactly one play is recorded. It goes to TV and carries the picked file's absolute path.
        assertEquals(1, LelinkSourceSDK.PLAYED.size());
        assertEquals("TV", LelinkSourceSDK.PLAYED.get(0).receiver);
        assertEquals(102, LelinkSourceSDK.PLAYED.get(0).media.getType());
        assertEquals(video.getAbsolutePath(), LelinkSourceSDK.PLAYED.get(0).media.getLocalPath());
    }

    @Test
    public void picksPicturesInOrderAndCastsEachTapped() throws Exception {
        for (String name : List.of("a.jpg", "b.jpg", "c.jpg")) {
            FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/jpeg", 0, new byte[10]);
        }
        connectTo("TV");
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        activity.mDataBinding.startButton.performClick();
        // Start with no picture picked shows a prompt.
        assertEquals("请选择图片", Toasts.latestText());
        RecyclerView grid = activity.mDataBinding.pictureList;
        waitFor(() -> grid.getChildCount() == 3);

        // all three picked, the first pick removed from the strip: the others move up one number
        for (int position = 0; position < 3; position++) {
            // Each tap picks that row's picture, so all three grid rows end up picked.
            clickRow(grid, position, 0);
        }
        // listBottom is a static list holding the strip's entries. After the removal it holds two,
        // renumbered 1 and 2.
        clickRow(activity.mDataBinding.pictureShowList, 0, R.id.ivSelPicShowItemCha);
        assertEquals(2, SelPictureActivity.listBottom.size());
        assertEquals(1, SelPictureActivity.listBottom.get(0).getNum());
        assertEquals(2, SelPictureActivity.listBottom.get(1).getNum());
        // The removed picture's grid row loses its badge at once.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSelPicItemSel).getVisibility());
        // The other grid badges only show their new numbers after delayed main-thread work runs.
        // That is why the looper idles 100 ms before row 2 is read, and it must then show 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("2", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tvSelPicItemSel)).getText().toString());

        activity.mDataBinding.startButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent from start carries the picks to the cast screen, which lists the two
        // remaining pictures.
        ProPictureActivity cast = Robolectric.buildActivity(ProPictureActivity.class, next).setup().get();
        waitFor(() -> cast.mDataBinding.rvProImgList.getChildCount() == 2);
        clickRow(cast.mDataBinding.rvProImgList, 1, 0);
        // After one tap, two plays are recorded. Taken in order, their local paths must equal the
        // static listPath.
        assertEquals(2, LelinkSourceSDK.PLAYED.size());
        assertEquals(103, LelinkSourceSDK.PLAYED.get(1).media.getType());
        assertEquals(ProPictureActivity.listPath, List.of(LelinkSourceSDK.PLAYED.get(0).media.getLocalPath(),
                LelinkSourceSDK.PLAYED.get(1).media.getLocalPath()));
    }

    @Test
    public void castsThePickedSong() throws Exception {
        File song = FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "a.mp3", "audio/mpeg", 0, new byte[30]);
        connectTo("TV");
        ProMusicActivity activity = Robolectric.buildActivity(ProMusicActivity.class).setup().get();
        activity.mDataBinding.ivStart.performClick();
        // Start with no song picked shows a prompt.
        assertEquals("请选择一首音乐", Toasts.latestText());
        waitFor(() -> activity.mDataBinding.rvList.getChildCount() == 1);

        clickRow(activity.mDataBinding.rvList, 0, 0);
        activity.mDataBinding.ivStart.performClick();
        // The picked song is the first recorded play, sent with its absolute path.
        assertEquals(101, LelinkSourceSDK.PLAYED.get(0).media.getType());
        assertEquals(song.getAbsolutePath(), LelinkSourceSDK.PLAYED.get(0).media.getLocalPath());
    }
}
