/*
 * Converts a real short video through the picker and format screens and checks the output files by
 * their leading bytes. Before each test an ffmpeg process builds a one-second 160x120 clip with a
 * tone, so ffmpeg must be on the PATH. The clip's bytes go into FakeMediaStore, and the retriever
 * shadow reports a 1000 ms duration for that path. Each conversion starts from the format screen
 * and is read back from RecordRepository.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import csxm.sytv.sujhj.R;
import flc.ast.bean.RecordBean;
import storage.RecordRepository;
import testutil.Background;
import testutil.FakeMediaStore;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private File video;

    @Before
    public void makeVideo() throws Exception {
        File made = File.createTempFile("clip", ".mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=1", "-shortest",
                made.getPath()).inheritIO().start();
        // A nonzero exit from ffmpeg fails setup before any screen is built.
        assertEquals(0, ffmpeg.waitFor());
        FakeMediaStore.install();
        video = FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", 1000,
                Files.readAllBytes(made.toPath()));
        // The shadow retriever reports this duration for the stored path. 1000 ms is what the play
        // screen shows as 00:01.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static byte[] head(String path, int from, int to) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            // Reads the first `to` bytes and returns the slice from `from` up to `to`. If the file
            // is shorter, copyOfRange pads the missing tail with zeros.
            return Arrays.copyOfRange(in.readNBytes(to), from, to);
        }
    }

    private static List<RecordBean> convertedRecords(PlayFormatActivity activity) {
        activity.mDataBinding.tvPlayFormatComp.performClick();
        // The helper waits until the repository holds two records, and the tests take the record
        // at index 1 as the converted file.
        Background.waitFor(() -> RecordRepository.getRecords().size() == 2);
        return RecordRepository.getRecords();
    }

    @Test
    public void pickedVideoConvertsToMkvCopiedToPublicStorage() throws Exception {
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        Background.waitFor(() -> picker.mDataBinding.rvVideoList.getChildCount() > 0);
        picker.mDataBinding.ivNext.performClick();
        // Next with nothing picked shows the pick-one-video toast.
        assertEquals(picker.getString(R.string.please_sel_one_video), Toasts.latestText());
        picker.mDataBinding.rvVideoList.getChildAt(0).performClick();
        picker.mDataBinding.ivNext.performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(PlayFormatActivity.class.getName(), next.getComponent().getClassName());

        PlayFormatActivity activity = Robolectric.buildActivity(PlayFormatActivity.class, next).setup().get();
        // The 1000 ms duration registered in setup shows as " / 00:01".
        assertEquals(" / 00:01", activity.mDataBinding.tvPlayRight.getText().toString());
        activity.mDataBinding.tvFormatMkv.performClick();
        String out = convertedRecords(activity).get(1).getPath();
        assertTrue(out.endsWith(".mkv"));
        // Matroska files open with the EBML magic number.
        assertArrayEquals(new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3}, head(out, 0, 4));
        assertEquals(activity.getString(R.string.save_to_album), Toasts.latestText());
        // The copy in the public Movies directory has the same file name as the output.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), new File(out).getName());
        assertTrue(copy.length() > 0);
    }

    @Test
    public void noFormatGivesMp4AndABrokenFileFails() throws Exception {
        // The static path takes the place of the picker, so the screen is built without an intent
        // and without a chosen format.
        PlayFormatActivity.videoPath = video.getPath();
        PlayFormatActivity activity = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        String out = convertedRecords(activity).get(1).getPath();
        // MP4 files carry the box type ftyp in bytes 4 to 7, so a conversion with no format chosen
        // must produce MP4.
        assertEquals("ftyp", new String(head(out, 4, 8)));

        File broken = new File(video.getParent(), "broken.mp4");
        // A plain-text file under an .mp4 name cannot be converted, and the failure must show as
        // the conv_def toast.
        Files.write(broken.toPath(), "not a video".getBytes());
        PlayFormatActivity.videoPath = broken.getPath();
        PlayFormatActivity failing = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        failing.mDataBinding.tvPlayFormatComp.performClick();
        Background.waitFor(() -> failing.getString(R.string.conv_def).equals(Toasts.latestText()));
    }
}
