package util;

import com.blankj.utilcode.util.FileUtils;

public class FileTimeUtil {

    /**
     * The file's last change in milliseconds, 0 when there is no such file.
     */
    public static long getLastModified(String path) {
        return FileUtils.getFileLastModified(path);
    }

    /**
     * Gives the file at the path the new name in the same folder.
     */
    public static boolean rename(String path, String newName) {
        // newName is a bare name, not a path. The result is false when the rename fails.
        return FileUtils.rename(path, newName);
    }

    /**
     * The last path segment, extension included.
     */
    public static String getName(String path) {
        return FileUtils.getFileName(path);
    }

    /**
     * The extension of the file's name with its dot, such as ".mp4", or "" when the name has none.
     */
    public static String getExtension(String path) {
        // The dot is added only when an extension exists, so "a.mp4" gives ".mp4".
        String extension = FileUtils.getFileExtension(path);
        return extension.isEmpty() ? "" : "." + extension;
    }
}
