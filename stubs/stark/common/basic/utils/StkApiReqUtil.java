package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the maker's API request helper (not served): the two conversion callbacks the
 * image APIs chain, and the bitmap-to-base64 step.
 */
public class StkApiReqUtil {

    public interface Uri2BmpCallback {
        void onResult(Bitmap bmp);
    }

    public interface Bmp2Base64StrCallback {
        void onResult(String base64);
    }

    /**
     * Hands the bitmap, encoded as PNG, to the callback as one line of base64.
     */
    public static void bmp2Base64Str(Bitmap bmp, Bmp2Base64StrCallback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        callback.onResult(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }
}
