/*
 * Carries a VisionAiApi, lifecycle owner and result callback through StkApiReqUtil's image
 * conversion. It routes the output by mode to one of VisionAiApi's static task handlers. String
 * and bitmap results use disjoint mode sets: modes 2, 3, 4 and 6 expect Base64 strings, and modes
 * 0, 1, 5 and 7 expect bitmaps. A mode outside the set for the kind of result that arrives goes to
 * the matching onOther handler instead.
 */
package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.VisionAiApi;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 按 mode 把转换结果分派给 VisionAiApi 中对应的处理方法
 */
public final class VisionAiCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback {

    public final VisionAiApi api;
    public final LifecycleOwner owner;
    public final ResultCallback callback;
    public final int mode;

    public VisionAiCallback(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, int mode) {
        this.mode = mode;
        this.api = api;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        // Example: mode 5 with a string result falls to onOtherTaskBase64, because 5 is only a
        // bitmap case.
        switch (mode) {
            case 2: {
                VisionAiApi.onThirdTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            case 3: {
                VisionAiApi.onFourthTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            case 4: {
                VisionAiApi.onFifthTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            case 6: {
                VisionAiApi.onSeventhTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            default: {
                VisionAiApi.onOtherTaskBase64(this.api, this.owner, this.callback, result);
            }
        }
    }

    @Override
    public void onResult(Bitmap bmp) {
        // Each mode calls the handler whose ordinal is one higher; for example, mode 7 calls the
        // eighth handler.
        switch (mode) {
            case 0: {
                VisionAiApi.onFirstTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            case 1: {
                VisionAiApi.onSecondTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            case 5: {
                VisionAiApi.onSixthTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            case 7: {
                VisionAiApi.onEighthTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            default: {
                VisionAiApi.onOtherTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
        }
    }
}
