/*
 * Queries the media store for id, path, name and size, newest modified first; loadDoc binds one
 * placeholder per given MIME type, and a null cursor yields an empty list.
 */
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Stand-in for the maker's media loader (not served): reads audio files and documents from the
 * media store, newest first.
 */
public class MediaLoader {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = query(table, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new AudioBean(cursor.getString(2), cursor.getString(1),
                        ContentUris.withAppendedId(table, cursor.getLong(0)).toString(), cursor.getLong(3)));
            }
        }
        return list;
    }

    /**
     * Files of the given MIME types, e.g. "application/pdf".
     */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        Uri table = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor cursor = query(table, selection, mimeTypes.toArray(new String[0]))) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaInfo(cursor.getString(2), cursor.getString(1),
                        ContentUris.withAppendedId(table, cursor.getLong(0)).toString(), cursor.getLong(3)));
            }
        }
        return list;
    }

    private static Cursor query(Uri table, String selection, String[] args) {
        return Utils.getApp().getContentResolver().query(table, COLUMNS, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
