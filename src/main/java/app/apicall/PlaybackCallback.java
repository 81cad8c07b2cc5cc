package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import b3.i1_2;

import b5.p_2;

import c3.c_2;

import stark.common.apis.VisionAiApi;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 两种用途共用的回调：VisionAiApi 的转换结果，或向监听者分发位置跳变事件
 */
public final class PlaybackCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback, p_2.a_2 {

    /**
     * The meaning of these fields depends on which constructor ran, so only the methods matching
     * that constructor may be called.
     */
    public final Object first;
    public final Object second;
    public final int intValue;
    public final Object third;

    /**
     * The last argument, mode, is ignored; option is what reaches the handlers.
     */
    public PlaybackCallback(VisionAiApi api, LifecycleOwner owner, int option, ResultCallback callback, int mode) {
        this.first = api;
        this.second = owner;
        this.intValue = option;
        this.third = callback;
    }

    /**
     * second and third hold positions here, so calling onResult on this instance would fail its
     * casts.
     */
    public PlaybackCallback(c_2.a_2 playerListener, int repeatMode, i1_2.e_2 newPos, i1_2.e_2 position) {
        this.first = playerListener;
        this.intValue = repeatMode;
        this.second = newPos;
        this.third = position;
    }

    @Override
    public void onResult(String result) {
        VisionAiApi.onOptionBase64((VisionAiApi) this.first, (LifecycleOwner) this.second, this.intValue, (ResultCallback) this.third, result);
    }

    @Override
    public void onResult(Bitmap bitmap) {
        VisionAiApi.onOptionBitmap((VisionAiApi) this.first, (LifecycleOwner) this.second, this.intValue, (ResultCallback) this.third, bitmap);
    }

    @Override
    public void a(Object listener) {
        c_2.a_2 playerListener = (c_2.a_2) this.first;
        int repeatMode = this.intValue;
        i1_2.e_2 newPos = (i1_2.e_2) this.second;
        i1_2.e_2 position = (i1_2.e_2) this.third;
        // Each notified listener gets the simple discontinuity event first, then the detailed one
        // carrying both positions.
        c_2 player = (c_2) listener;
        player.onPositionDiscontinuity(playerListener, repeatMode);
        player.onPositionDiscontinuity(playerListener, newPos, position, repeatMode);
    }
}
