/*
 * Carries an emotion-edit request's API, lifecycle owner, edit type and result callback through
 * StkApiReqUtil's conversion step. Whichever result arrives, a Base64 string or a Bitmap, is
 * passed with that saved context to the matching static handler on VisionAiApi.
 */
package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.VisionAiApi;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 表情编辑回调
 */
public final class EmotionEditCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback {
    public final EmotionEditType type;
    public final VisionAiApi api;
    public final LifecycleOwner owner;
    public final ResultCallback callback;

    public EmotionEditCallback(VisionAiApi api, LifecycleOwner owner, EmotionEditType type, ResultCallback callback, int flag) {
        this.api = api;
        this.owner = owner;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        VisionAiApi.onEmotionEditBase64(this.api, this.owner, this.type, this.callback, result);
    }

    /**
     * Bitmap path: the decoded image goes on with the same edit type and callback that the string
     * path uses.
     */
    @Override
    public void onResult(Bitmap bmp) {
        VisionAiApi.onEmotionEditBitmap(this.api, this.owner, this.type, this.callback, bmp);
    }
}
