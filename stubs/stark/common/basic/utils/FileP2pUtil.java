package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Stand-in for the maker's private-to-public file helper (not served).
 */
public class FileP2pUtil {

    /**
     * Copies a video from the app's own storage into the shared Movies folder and has the media
     * store scan it; returns the public path, or null when the copy failed.
     */
    public static String copyPrivateVideoToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), new File(path).getName());
        if (!FileUtils.copy(path, dest.getPath())) {
            return null;
        }
        FileUtils.notifySystemToScan(dest);
        return dest.getPath();
    }
}
