/*
 * Robolectric test that hosts the file tab in a bare activity with fixed storage figures. It
 * checks the used and total text, the percentage and the progress bar. It then checks that each
 * category button starts its screen, and that search refuses a blank name but passes on a trimmed
 * one.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import csxm.sytv.sujhj.R;
import flc.ast.activity.MusicActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.activity.SearchFileActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.activity.WordActivity;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {

    @Test
    public void showsStorageFiguresAndOpensTheScreens() {
        // 1000 blocks of 4 KiB, a quarter of them available: 3 MB of 4 MB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment fragment = new FileFragment();
        // commitNow attaches the fragment at once, so its binding and the figures exist before
        // they are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("已用3MB/", fragment.mDataBinding.tvUsed.getText().toString());
        assertEquals("4MB", fragment.mDataBinding.tvAll.getText().toString());
        // The percentage is used blocks over total, 750 of 1000, giving 75, and the progress bar
        // shows the same number.
        assertEquals("75%", fragment.mDataBinding.tvUsedPercent.getText().toString());
        assertEquals(75, fragment.mDataBinding.pbUsed.getProgress());

        ShadowActivity shadow = shadowOf(activity);
        View[] buttons = {fragment.mDataBinding.ivPicture, fragment.mDataBinding.ivVideo,
                fragment.mDataBinding.ivMusic, fragment.mDataBinding.ivWord};
        Class<?>[] screens = {PictureActivity.class, VideoActivity.class, MusicActivity.class, WordActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Each click's intent is taken off the queue, so the next check sees only its own.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        // A blank search is refused; a typed one opens the search screen with the trimmed name.
        fragment.mDataBinding.etFileName.setText("  ");
        fragment.mDataBinding.ivFileSearch.performClick();
        assertEquals(activity.getString(R.string.please_input_search), Toasts.latestText());
        // No screen was started, so nothing is left in the queue after the blank search.
        assertNull(shadow.getNextStartedActivity());
        fragment.mDataBinding.etFileName.setText(" cat ");
        fragment.mDataBinding.ivFileSearch.performClick();
        assertEquals(SearchFileActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The trimmed name reaches the search screen through its static field, not through the
        // intent.
        assertEquals("cat", SearchFileActivity.searchName);
    }
}
