/*
 * Queries the media store for images or videos, newest modified first. Each row becomes a
 * SelectMediaEntity holding the file path, content URI, name, size and, for videos, the duration.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the device's pictures or videos from the media store, newest first.
 */
public class LocalMediaLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * @param type {@link #TYPE_IMAGE} or {@link #TYPE_VIDEO}
     */
    public static List<SelectMediaEntity> load(Context context, int type) {
        boolean video = type == TYPE_VIDEO;
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Duration is the last column so that images can drop it by copying only the first four.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(table, video ? columns : Arrays.copyOf(columns, 4), null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor yields an empty list rather than an exception.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order. The content URI is the table URI
                // with the row id appended, so row id 42 adds /42.
                list.add(new SelectMediaEntity(cursor.getString(1), ContentUris.withAppendedId(table, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(3), video ? cursor.getLong(4) : 0));
            }
        }
        return list;
    }
}
