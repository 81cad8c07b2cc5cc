package stark.common.apis;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;
import stark.common.basic.utils.StkApiReqUtil;

/**
 * Stand-in for the maker's image client (not served): like VisionAiApi, the bitmap handlers turn
 * the bitmap into base64 for the matching base64 handler, which posts it to the AI server's
 * "img/" tasks and gives the answer to the ResultCallback.
 */
public class ImgApi {

    public static void onFirstTaskBitmap(ImgApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onThirdTaskBase64(api, owner, callback, s));
    }

    public static void onSecondTaskBitmap(ImgApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onFourthTaskBase64(api, owner, callback, s));
    }

    public static void onOtherTaskBitmap(ImgApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onOtherTaskBase64(api, owner, callback, s));
    }

    public static void onThirdTaskBase64(ImgApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        VisionAiApi.send(owner, "img/third", base64, "", callback);
    }

    public static void onFourthTaskBase64(ImgApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        VisionAiApi.send(owner, "img/fourth", base64, "", callback);
    }

    public static void onOtherTaskBase64(ImgApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        VisionAiApi.send(owner, "img/other", base64, "", callback);
    }
}
