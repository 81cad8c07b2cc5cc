/*
 * Holds the context an ImgApi task needs while StkApiReqUtil turns an input into a Bitmap or a
 * Base64 string, then routes the result by mode to a static ImgApi handler. The two onResult
 * overloads use separate mode tables. Strings go to the third or fourth handler for modes 2 and 3,
 * and bitmaps go to the first or second handler for modes 0 and 1. Any other mode falls to the
 * matching onOther handler.
 */
package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.ImgApi;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 按 mode 把转换结果分派给 ImgApi 中对应的处理方法
 */
public final class ImgApiCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback {

    public final ImgApi api;
    public final LifecycleOwner owner;
    public final ResultCallback callback;
    public final int mode;

    public ImgApiCallback(ImgApi api, LifecycleOwner owner, ResultCallback callback, int mode) {
        this.mode = mode;
        this.api = api;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        // Example: mode 0 with a string result matches no case here and reaches onOtherTaskBase64.
        switch (mode) {
            case 2: {
                ImgApi.onThirdTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            case 3: {
                ImgApi.onFourthTaskBase64(this.api, this.owner, this.callback, result);
                break;
            }
            default: {
                ImgApi.onOtherTaskBase64(this.api, this.owner, this.callback, result);
            }
        }
    }

    @Override
    public void onResult(Bitmap bmp) {
        switch (mode) {
            case 0: {
                ImgApi.onFirstTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            case 1: {
                ImgApi.onSecondTaskBitmap(this.api, this.owner, this.callback, bmp);
                break;
            }
            default: {
                ImgApi.onOtherTaskBitmap(this.api, this.owner, this.callback, bmp);
            }
        }
    }
}
