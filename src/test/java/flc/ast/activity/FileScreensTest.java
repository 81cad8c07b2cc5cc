/*
 * Checks the picture, video, music, document and search-file screens: listing from FakeMediaStore,
 * renaming, deleting, sharing and filtering. setUp installs the store, adds an external sdcard
 * directory and turns the all-files access app op on, which the rename tests rely on. Menu actions
 * go through shared helpers: more() opens a row's menu, and tap() clicks an id in whichever
 * showing dialog holds it. progressShowing() lets a test wait for the progress dialog to close
 * once background work ends. List contents are read as MediaFileItem names from the
 * StkProviderMultiAdapter.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Background.waitFor;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.MediaFileItem;
import csxm.sytv.sujhj.R;
import flc.ast.bean.MyWordKindBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkPermissionHelper;
import testutil.FakeMediaStore;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    /**
     * The standard MIME types of Word and Excel OpenXML documents, used for the .docx and .xlsx
     * entries.
     */
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FakeMediaStore.install();
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(true);
    }

    /** The all-files access switch of Android 11+, as the settings screen sets it. */
    private void allFilesAccess(boolean on) {
        // MODE_ERRORED represents the switch turned off. The op is set for this app's own uid and
        // package, so checks made by the app see it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((StkProviderMultiAdapter<?>) list.getAdapter()).getData()) {
            // Every item is cast to MediaFileItem, so the helper only fits lists of those.
            names.add(((MediaFileItem) item).name);
        }
        return names;
    }

    /** Taps the "more" icon of the row, then the menu entry. */
    static void more(RecyclerView list, int position, int entryId) {
        // Idling first binds the rows so that getChildAt finds the row. The index counts visible
        // children, which matches adapter positions while the list is at its top.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(position).findViewById(R.id.ivMyFileItemMore).performClick();
        tap(entryId);
    }

    /** Taps the view of the id in the dialog showing it. */
    static void tap(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dialogs that were shown and are already dismissed, which
            // getShownDialogs still returns. The first showing dialog that holds the id is used.
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                dialog.findViewById(id).performClick();
                return;
            }
        }
        // Failing with the id makes a missing menu entry show up as an assertion error rather than
        // a null pointer.
        throw new AssertionError("no dialog shows " + id);
    }

    private String storedMimeType(File file) {
        // Looks up the store row whose DATA column equals the absolute path and returns its MIME
        // type. It returns null when no row matches.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.MIME_TYPE}, MediaStore.MediaColumns.DATA + " = ?",
                new String[]{file.getAbsolutePath()}, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a ProgressDialog that is still showing counts; dismissed ones stay in the shown
            // list.
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void picturesAreListedAndRenamedKeepingTheExtension() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File file = FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "image/jpeg", 0, new byte[10]);
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvList;
        waitFor(() -> names(list).equals(List.of("a.jpg")));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.llNoData.getVisibility());

        more(list, 0, R.id.tvDialogMoreRename);
        // Confirming with an empty name shows the prompt toast and leaves the file in place.
        tap(R.id.tvDialogRenameRight);
        assertEquals(app.getString(R.string.please_input_file_name), Toasts.latestText());
        assertTrue(file.exists());

        // Without all-files access the confirmation opens the settings switch and renames nothing.
        allFilesAccess(false);
        // The rename dialog is still open, so the latest dialog holds the name field.
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRenameText);
        name.setText("b");
        tap(R.id.tvDialogRenameRight);
        // Confirming now opens the system all-files access settings page instead of renaming.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(file.exists());

        allFilesAccess(true);
        // With access back on, the same open dialog is confirmed again. "b" becomes b.jpg, keeping
        // the extension of a.jpg.
        tap(R.id.tvDialogRenameRight);
        waitFor(() -> new File(file.getParent(), "b.jpg").exists());
        assertFalse(file.exists());
        // The rename runs in the background behind a progress dialog, which must close when the
        // rename ends.
        waitFor(() -> !progressShowing());
    }

    @Test
    public void videoIsDeletedOnlyAfterTheConfirmation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "a.mp4", "video/mp4", 1000, new byte[10]);
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4", "video/mp4", 1000, new byte[10]);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvList;
        waitFor(() -> names(list).size() == 2);
        String first = names(list).get(0);

        more(list, 0, R.id.tvDialogMoreDelete);
        // Cancel closes the confirmation and deletes nothing. The menu is then opened again on the
        // same row.
        tap(R.id.tvDialogDeleteCancel);
        more(list, 0, R.id.tvDialogMoreDelete);
        tap(R.id.tvDialogDeleteRight);
        // After the confirmation the list drops to one row, and the progress dialog must have
        // closed.
        waitFor(() -> names(list).size() == 1 && !progressShowing());
        assertFalse(names(list).contains(first));
    }

    @Test
    public void musicIsSharedAndListedOnlyWhenTheReadPermissionIsGranted() throws Exception {
        FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", 1000, new byte[10]);

        // Refused: the screen asks, is told no, and lists nothing.
        MusicActivity refused = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // Without the grant, building the screen first requests READ_MEDIA_AUDIO.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, the result the system gives for a refusal.
        refused.onRequestPermissionsResult(StkPermissionHelper.REQUEST_CODE,
                new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{-1});
        // The sleep and idle leave time for any load the refusal might start, so an empty adapter
        // means no load ran.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, refused.mDataBinding.musicList.getAdapter().getItemCount());

        // Granted: the answer loads the list.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The grant is set before the result is delivered, and 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(StkPermissionHelper.REQUEST_CODE,
                new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{0});
        RecyclerView list = activity.mDataBinding.musicList;
        waitFor(() -> names(list).equals(List.of("song.mp3")));

        more(list, 0, R.id.tvDialogMoreShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share starts a chooser, and the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT. That intent's EXTRA_STREAM URI must end in the file's name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("song.mp3", share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class).getLastPathSegment());
    }

    @Test
    public void documentKindsFilterByExtension() throws Exception {
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "a.pdf", "application/pdf", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "b.doc", "application/msword", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "c.txt", "text/plain", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "d.docx", DOCX, 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "e.xlsx", XLSX, 0, new byte[10]);
        WordActivity activity = Robolectric.buildActivity(WordActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvList;
        // All five documents are listed before any kind is tapped.
        waitFor(() -> names(list).size() == 5);

        RecyclerView kinds = activity.mDataBinding.rvKindList;
        shadowOf(Looper.getMainLooper()).idle();
        // Kind index 4 narrows the list to the PDF and moves the selection mark from index 0 to
        // index 4.
        kinds.getChildAt(4).performClick();
        waitFor(() -> names(list).equals(List.of("a.pdf")));
        assertTrue(((MyWordKindBean) ((StkProviderMultiAdapter<?>) kinds.getAdapter()).getItem(4)).isSelect());
        assertFalse(((MyWordKindBean) ((StkProviderMultiAdapter<?>) kinds.getAdapter()).getItem(0)).isSelect());

        kinds.getChildAt(1).performClick();
        // Kind index 1 lists both the .doc and the .docx file.
        waitFor(() -> names(list).equals(List.of("b.doc", "d.docx")));
        // A kind tapped while the one before still loads shows its documents once.
        kinds.getChildAt(4).performClick();
        kinds.getChildAt(2).performClick();
        waitFor(() -> names(list).equals(List.of("e.xlsx")));
        // The sleep and idle give a late result from the earlier tap on index 4 time to arrive.
        // The list must still hold only the xlsx file.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("e.xlsx"), names(list));
        kinds.getChildAt(3).performClick();
        // Kind index 3 matches none of the five files, so the list hides and the empty layout
        // shows.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.mDataBinding.llNoData.getVisibility());
    }

    @Test
    public void searchFiltersAllKindsByName() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cat.jpg", "image/jpeg", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "dog.mp4", "video/mp4", 1000, new byte[10]);
        FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "cat.mp3", "audio/mpeg", 1000, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "cat.pdf", "application/pdf", 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "cat.docx", DOCX, 0, new byte[10]);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), "cat.xlsx", XLSX, 0, new byte[10]);
        // searchName is static and read when the screen starts, so it is set before buildActivity.
        // The word then appears in the search field.
        SearchFileActivity.searchName = "cat";
        SearchFileActivity activity = Robolectric.buildActivity(SearchFileActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.fileList;
        waitFor(() -> names(list).size() == 5);
        // dog.mp4 does not contain cat. The other five come in this order: image, music, PDF,
        // Word, Excel.
        assertEquals(List.of("cat.jpg", "cat.mp3", "cat.pdf", "cat.docx", "cat.xlsx"), names(list));
        assertEquals("cat", activity.mDataBinding.searchInput.getText().toString());

        // A renamed file keeps its extension and is registered under its own path and type.
        more(list, 2, R.id.tvDialogMoreRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRenameText)).setText("kitten");
        // Confirming renames row 2, cat.pdf, to kitten.
        tap(R.id.tvDialogRenameRight);
        // The renamed file lands in the app's external files directory, and the store must list it
        // with the PDF MIME type.
        File renamed = new File(app.getExternalFilesDir(null), "kitten.pdf");
        waitFor(() -> renamed.exists() && "application/pdf".equals(storedMimeType(renamed)));

        activity.mDataBinding.searchInput.setText(" dog ");
        activity.mDataBinding.searchButton.performClick();
        // No wait follows the click, so the search over the loaded files is expected to finish
        // within the click. The padded word matches as "dog".
        assertEquals(List.of("dog.mp4"), names(list));

        activity.mDataBinding.searchInput.setText("cow");
        activity.mDataBinding.searchButton.performClick();
        // A word with no match hides the list and shows the empty layout.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataLayout.getVisibility());
    }
}
