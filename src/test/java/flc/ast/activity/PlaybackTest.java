/*
 * Robolectric tests for the play-by-address, local video and history screens, checking which uri
 * the player gets and what the record repository holds after each step. playAddress types a fixed
 * address and taps play, then runs the started intent through playedUri. playedUri builds the
 * player and reads the uri its video view was handed. The second test also installs a fake media
 * store holding one video, so the local list has a row to play.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import csxm.sytv.sujhj.R;
import flc.ast.bean.RecordBean;
import storage.RecordRepository;
import testutil.Background;
import testutil.FakeMediaStore;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final String ADDRESS = "http://media.example/live.m3u8";

    /**
     * The player is built from the intent the previous screen started. Its video view is the first
     * child of the player container, and the shadow reports the uri string set on it.
     */
    private static String playedUri(Intent intent) {
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        return shadowOf((VideoView) player.mDataBinding.player.getChildAt(0)).getVideoURIString();
    }

    private void playAddress() {
        PlayUriActivity activity = Robolectric.buildActivity(PlayUriActivity.class).setup().get();
        activity.mDataBinding.etPlayUriText.setText(ADDRESS);
        activity.mDataBinding.ivPlayUri.performClick();
        // Robolectric records a started activity without launching it, so the intent is taken from
        // the shadow and run here by hand.
        assertEquals(ADDRESS, playedUri(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void typedAddressIsRecordedThenPlayed() {
        PlayUriActivity activity = Robolectric.buildActivity(PlayUriActivity.class).setup().get();
        // With the field empty, the tap only toasts. The repository then gives null, not an empty
        // list, because nothing has been stored yet.
        activity.mDataBinding.ivPlayUri.performClick();
        assertEquals(activity.getString(R.string.please_input_play_uri), Toasts.latestText());
        assertNull(RecordRepository.getRecords());

        playAddress();
        List<RecordBean> records = RecordRepository.getRecords();
        assertEquals(1, records.size());
        assertEquals(ADDRESS, records.get(0).getPath());
        // An address has no known size, so its record keeps the placeholder "- -".
        assertEquals("- -", records.get(0).getSize());
    }

    @Test
    public void historyListsLocalVideoAfterAddressThenClears() throws Exception {
        FakeMediaStore.install();
        File video = FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "video/mp4", 65000, new byte[2048]);
        // The media read permissions are granted before the local screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        playAddress();

        PlayLocalActivity local = Robolectric.buildActivity(PlayLocalActivity.class).setup().get();
        // The local list fills off the main thread, so the test polls until the recycler holds a
        // row, moving the main looper on between checks.
        Background.waitFor(() -> local.mDataBinding.rvLocalList.getChildCount() > 0);
        assertEquals(View.GONE, local.mDataBinding.tvPlayLocalNoData.getVisibility());
        local.mDataBinding.rvLocalList.getChildAt(0).performClick();
        // A local video is played by its file path, not by a content uri.
        assertEquals(video.getPath(), playedUri(shadowOf(local).getNextStartedActivity()));

        ActivityController<AllRecordActivity> history = Robolectric.buildActivity(AllRecordActivity.class).setup();
        // The screen is recreated once, and get() then returns the new instance that the checks
        // below read.
        history.recreate();
        AllRecordActivity activity = history.get();
        // Measuring and laying the list out at 1000 by 2000 px makes it create its rows, so the
        // child count matches the records.
        activity.mDataBinding.recordList.measure(0, 0);
        activity.mDataBinding.recordList.layout(0, 0, 1000, 2000);
        // The address was played first, so the local video comes second: rows follow the order of
        // recording.
        assertEquals(2, activity.mDataBinding.recordList.getChildCount());
        TextView second = activity.mDataBinding.recordList.getChildAt(1).findViewById(R.id.tvVideoName);
        assertEquals("trip.mp4", second.getText().toString());

        activity.mDataBinding.clearButton.performClick();
        // The right-hand button of the delete dialog confirms the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteRight).performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataLayout.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.recordList.getVisibility());
        assertEquals(0, RecordRepository.getRecords().size());
    }
}
