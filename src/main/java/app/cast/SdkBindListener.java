/*
 * Receives the SDK bind result, records it on the manager, then on the main thread closes the
 * activity's dialog, toasts success or failure and copies the result into CastState.isInitialized.
 * On success it starts a device search, whose results then reach LelinkManager's browse handler.
 */
package app.cast;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;

import common.CastState;

import csxm.sytv.sujhj.R;

import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SearchDeviceListener;

/**
 * SDK绑定监听
 */
public class SdkBindListener implements IBindSdkListener {
    public final LelinkManager manager;

    public SdkBindListener(LelinkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        // Set before posting, so sdkInitialized reflects the result even with no listener, while
        // CastState.isInitialized changes only when a listener exists.
        manager.sdkInitialized = success;
        LelinkManager.postToMain(manager, new Runnable() {
            @Override
            public void run() {
                // 通知UI层绑定结果
                LelinkManager.CastListener castListener = manager.listener;
                if (castListener != null) {
                    SearchDeviceActivity activity = ((SearchDeviceListener) castListener).activity;
                    activity.dismissDialog();
                    ToastUtils.showShort(activity.getString(success ? R.string.init_suc : R.string.init_def));
                    if (success) {
                        CastState.isInitialized = true;
                        // A search starts only after a successful bind.
                        activity.startSearch();
                    } else {
                        CastState.isInitialized = false;
                    }
                }
            }
        });
    }
}
