package testutil;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store for tests: one SQLite table of files behind the "media" authority,
 * with the images, video, audio and files tables as views on it.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * In memory, one per provider instance, so every install starts empty.
     */
    private SQLiteDatabase db;
    /** The modified time of the next file added; each one is a second older than the one before. */
    private static long nextModified = 1_700_000_000_000L;

    public static void install() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Writes a file of the given bytes under the app's external files and puts it in the table.
     * Lists sorted newest first show the files in the order they were added.
     */
    public static File add(Uri table, String name, String mimeType, long durationMillis, byte[] content) throws IOException {
        // A second file with the same name overwrites the first on disk but adds another row to
        // the table.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        file.setLastModified(nextModified);
        nextModified -= 1000;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.SIZE, content.length);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // Stored for every table; images and documents are passed 0.
        values.put(MediaStore.Video.Media.DURATION, durationMillis);
        // Stored in seconds: the first file's 1_700_000_000_000 ms becomes 1_700_000_000, and each
        // later file is one less.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Inserted through the resolver so the table uri decides the row's media_type.
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Columns carry the MediaStore column names so queries written with those constants work.
        // Nothing fills datetaken or reads it.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, duration INTEGER, date_modified INTEGER, datetaken TEXT, mime_type TEXT, media_type INTEGER)");
        return true;
    }

    /**
     * The media type the table of the uri holds, or -1 for the files table, which holds all.
     */
    private static int mediaType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        switch (segments.get(1)) {
            case "images":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "audio":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default:
                return -1;
        }
    }

    /**
     * The uri's media type and row id as terms of the selection, then the caller's own; args
     * receives their values in that order.
     */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        // Starting from "1" lets every term begin with AND. With no terms every row matches.
        StringBuilder where = new StringBuilder("1");
        if (mediaType(uri) >= 0) {
            where.append(" AND media_type = ?");
            args.add(String.valueOf(mediaType(uri)));
        }
        List<String> segments = uri.getPathSegments();
        String last = segments.get(segments.size() - 1);
        // A trailing number is a row id, as in the uris insert returns: .../media/5 adds _id = 5.
        if (last.matches("\\d+")) {
            where.append(" AND _id = ?");
            args.add(last);
        }
        if (selection != null) {
            where.append(" AND (").append(selection).append(")");
        }
        if (selectionArgs != null) {
            // Added after the type and id so the values line up with the order of the ? marks.
            args.addAll(Arrays.asList(selectionArgs));
        }
        return where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // Projection and sort order are passed through unchanged.
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // The files table's -1 is stored as 0 (MEDIA_TYPE_NONE), so documents never appear in the
        // image, video or audio views.
        row.put("media_type", Math.max(mediaType(uri), 0));
        // The new row id appended to the table uri, which where() later reads back as an _id term.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.delete("files", where, args.toArray(new String[0]));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // Values can change any column, including _data, which a rename rewrites.
        return db.update("files", values, where, args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
