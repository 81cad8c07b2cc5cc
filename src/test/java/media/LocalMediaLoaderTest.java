package media;

import static org.junit.Assert.assertEquals;

import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import testutil.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaLoaderTest {

    @Test
    public void loadsEachKindFromItsTable() throws Exception {
        FakeMediaStore.install();
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "image/jpeg", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4", "video/mp4", 65000, new byte[20]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "c.pdf", "application/pdf", 0, new byte[30]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "d.zip", "application/zip", 0, new byte[40]);

        List<SelectMediaEntity> videos = LocalMediaLoader.load(RuntimeEnvironment.getApplication(), LocalMediaLoader.TYPE_VIDEO);
        assertEquals(1, videos.size());
        assertEquals("b.mp4", videos.get(0).getMediaName());
        assertEquals(65000, videos.get(0).getDuration());
        assertEquals("a.jpg", LocalMediaLoader.load(RuntimeEnvironment.getApplication(), LocalMediaLoader.TYPE_IMAGE).get(0).getMediaName());

        List<MediaInfo> docs = MediaLoader.loadDoc(List.of("application/pdf", "text/plain"));
        assertEquals(1, docs.size());
        assertEquals("c.pdf", docs.get(0).getName());
    }
}
