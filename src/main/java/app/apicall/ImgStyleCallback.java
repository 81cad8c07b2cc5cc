/*
 * Keeps a VisionAiApi, lifecycle owner, image style and result callback so StkApiReqUtil's
 * conversion can hand its output, a Base64 string or a Bitmap, together with that style to the
 * matching VisionAiApi style handler.
 */
package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.VisionAiApi;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 图片风格回调
 */
public final class ImgStyleCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback {
    public final ImgStyleType style;
    public final VisionAiApi api;
    public final LifecycleOwner owner;
    public final ResultCallback callback;

    public ImgStyleCallback(VisionAiApi api, LifecycleOwner owner, ImgStyleType style, ResultCallback callback, int flag) {
        this.api = api;
        this.owner = owner;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        VisionAiApi.onImgStyleBase64(this.api, this.owner, this.style, this.callback, result);
    }

    /**
     * Bitmap path: the style chosen at construction travels with the image.
     */
    @Override
    public void onResult(Bitmap bitmap) {
        VisionAiApi.onImgStyleBitmap(this.api, this.owner, this.style, this.callback, bitmap);
    }
}
