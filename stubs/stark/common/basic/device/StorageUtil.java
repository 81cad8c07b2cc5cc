package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

/**
 * Stand-in for the maker's storage helper (not served).
 */
public class StorageUtil {

    /**
     * Figures of the internal storage that holds the app's data.
     */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
