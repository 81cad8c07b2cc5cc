/*
 * One object with four generic slots serves two unrelated jobs, and the constructor used decides
 * which. The first constructor stores a VisionAiApi, owner, option and callback so that onResult
 * can forward a converted string or bitmap to VisionAiApi's option handlers. The second stores a
 * position-discontinuity event so that invoke can replay it to each AnalyticsListener. Calling a
 * method of the other job casts the slots to the wrong types, and any non-null slot then throws
 * ClassCastException.
 */
package app.apicall;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import stark.common.apis.VisionAiApi;
import stark.common.basic.utils.StkApiReqUtil;

import callback.ResultCallback;

/**
 * 两种用途共用的回调：VisionAiApi 的转换结果，或向监听者分发位置跳变事件
 */
public final class PlaybackCallback implements StkApiReqUtil.Uri2BmpCallback, StkApiReqUtil.Bmp2Base64StrCallback, ListenerSet.Event<AnalyticsListener> {

    /**
     * Slot meaning depends on the constructor: API or event time, owner or old position, option or
     * reason, callback or new position.
     */
    public final Object first;
    public final Object second;
    public final int intValue;
    public final Object third;

    public PlaybackCallback(VisionAiApi api, LifecycleOwner owner, int option, ResultCallback callback, int mode) {
        this.first = api;
        this.second = owner;
        this.intValue = option;
        this.third = callback;
    }

    public PlaybackCallback(AnalyticsListener.EventTime eventTime, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.first = eventTime;
        this.intValue = reason;
        this.second = oldPosition;
        this.third = newPosition;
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
    public void invoke(AnalyticsListener listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        int reason = this.intValue;
        Player.PositionInfo oldPosition = (Player.PositionInfo) this.second;
        Player.PositionInfo newPosition = (Player.PositionInfo) this.third;
        // Each listener receives the event twice, first through the reason-only overload and then
        // through the overload with old and new positions.
        listener.onPositionDiscontinuity(eventTime, reason);
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
