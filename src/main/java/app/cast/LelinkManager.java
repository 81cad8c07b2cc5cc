/*
 * Wraps one LelinkSourceSDK and moves its browse and connection callbacks onto the main thread
 * before any view or toast is touched. Each posted handler reads the shared listener field only
 * when it runs, reaches the SearchDeviceActivity through SearchDeviceListener, and updates that
 * screen's binding, adapter and toasts; with no listener set, the UI update is skipped. Connection
 * state lives in two places: connectedService is written directly inside the SDK callback, while
 * CastState.isConnected and connectedName are written on the main thread and later read by the
 * browse handler to flag the connected device. SdkBindListener writes sdkInitialized.
 */
package app.cast;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.binding.SearchBaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import common.CastState;

import csxm.sytv.sujhj.R;

import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SearchDeviceListener;

import java.util.List;

public class LelinkManager {
    /**
     * Holds the instance created by getInstance; the constructor is public, so other instances can
     * still be built directly.
     */
    public static LelinkManager instance;

    public Context context;
    public LelinkSourceSDK sourceSdk;
    /**
     * Written by SdkBindListener.onBindCallback with the bind result and stays false until then.
     */
    public boolean sdkInitialized = false;
    /**
     * Checked for null when each posted Runnable runs, not when the SDK calls back, so a listener
     * cleared in between suppresses that update.
     */
    public CastListener listener;
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    /**
     * Last service passed to onConnect and reset to null by onDisconnect, both before posting, on
     * whatever thread the SDK uses for callbacks.
     */
    public LelinkServiceInfo connectedService;

    /**
     * Synchronized so concurrent first calls through this method create only one instance.
     */
    public static synchronized LelinkManager getInstance() {
        if (instance == null) {
            instance = new LelinkManager();
        }
        return instance;
    }

    /**
     * Bound to the main looper so posted Runnables may change views and show toasts.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static form that takes the manager explicitly; SdkBindListener uses it to reach this handler
     * from outside.
     */
    public static void postToMain(LelinkManager manager, Runnable runnable) {
        manager.mainHandler.post(runnable);
    }

    public LelinkManager() {
        // Takes the application context from Utils, so the manager keeps no Activity context.
        context = Utils.getApp();
        sourceSdk = new LelinkSourceSDK();

        sourceSdk.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(final int code, final List<LelinkServiceInfo> services) {
                postToMain(LelinkManager.this, new Runnable() {
                    @Override
                    public void run() {
                        CastListener castListener = listener;
                        if (castListener != null) {
                            SearchDeviceActivity activity = ((SearchDeviceListener) castListener).activity;
                            SearchBaseBinding binding = activity.mDataBinding;
                            // Every browse result first resets the screen to the not-found state
                            // with a re-search button and clears isSearch; the code branches below
                            // overwrite parts of it. Example: code 1 with an adapter ends with the
                            // list shown, the empty view hidden and the button reading refresh.
                            binding.ivSearchImg.setImageResource(R.drawable.qs_ss);
                            binding.tvSearchResult.setText(activity.getString(R.string.no_find_pro_device));
                            binding.tvSearchResult.setTextColor(Color.parseColor("#66081935"));
                            binding.tvSearchBtn.setVisibility(View.VISIBLE);
                            binding.tvSearchBtn.setText(activity.getString(R.string.re_search));
                            activity.isSearch = false;
                            // Only code 1 delivers a list; codes 3 and -1/-2 only add a toast, and
                            // any other code leaves the reset state as it is.
                            if (code == 1) {
                                if (activity.deviceAdapter != null) {
                                    binding.rvDeviceList.setVisibility(View.VISIBLE);
                                    binding.llSearchNoData.setVisibility(View.GONE);
                                    binding.tvSearchBtn.setText(activity.getString(R.string.refresh));
                                    // The loop below flags the service objects after they are
                                    // handed to the adapter, so notifyDataSetChanged is what makes
                                    // the flags appear.
                                    activity.deviceAdapter.setList(services);
                                    // mark the device that is currently connected, as the row a
                                    // tap on another device clears
                                    for (int i = 0; i < services.size(); i++) {
                                        // Matches by name against CastState.connectedName; if two
                                        // services share that name, oldPosition ends on the later
                                        // one.
                                        if (services.get(i).getName().equals(CastState.connectedName)) {
                                            services.get(i).setConnect(true);
                                            activity.oldPosition = i;
                                        }
                                    }
                                    activity.deviceAdapter.notifyDataSetChanged();
                                } else {
                                    binding.rvDeviceList.setVisibility(View.VISIBLE);
                                    binding.llSearchNoData.setVisibility(View.GONE);
                                }
                            } else if (code == 3) {
                                ToastUtils.showShort(activity.getString(R.string.search_over));
                            } else if (code == -1 || code == -2) {
                                ToastUtils.showShort(activity.getString(R.string.auth_def));
                            }
                        }
                    }
                });
            }
        });

        sourceSdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(final LelinkServiceInfo service, final int code) {
                // Stored before posting, so connectedService is updated even when no listener is
                // attached.
                connectedService = service;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        CastListener castListener = listener;
                        if (castListener != null) {
                            SearchDeviceActivity activity = ((SearchDeviceListener) castListener).activity;
                            // The protocol label defaults to no_agreement; codes 1, 3 and 4 pick a
                            // named one, e.g. code 3 yields the dlna_agreement string.
                            String agreement = activity.getString(R.string.no_agreement);
                            if (code == 1) {
                                agreement = activity.getString(R.string.lelian_agreement);
                            } else if (code == 3) {
                                agreement = activity.getString(R.string.dlna_agreement);
                            } else if (code == 4) {
                                agreement = activity.getString(R.string.im_agreement);
                            }
                            String name;
                            // A service with a null or empty name leaves isConnected false and
                            // sets connectedName to an empty string.
                            if (service.getName() != null && !TextUtils.isEmpty(service.getName())) {
                                CastState.isConnected = true;
                                name = service.getName();
                            } else {
                                CastState.isConnected = false;
                                name = "";
                            }
                            CastState.connectedName = name;
                            // The toast uses service.getName() rather than the name computed
                            // above.
                            ToastUtils.showLong(activity.getString(R.string.conn_device) + service.getName()
                                    + activity.getString(R.string.agreement_to) + agreement);
                        }
                    }
                });
            }

            @Override
            public void onDisconnect(final LelinkServiceInfo service, final int code, final int extra) {
                connectedService = null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        CastListener castListener = listener;
                        if (castListener != null) {
                            SearchDeviceActivity activity = ((SearchDeviceListener) castListener).activity;
                            // Only isConnected is cleared; connectedName keeps the old value, so
                            // the browse handler still flags that device by name.
                            CastState.isConnected = false;
                            // Defaults to break_device plus the name; codes 212012, 212000 and
                            // 212010 replace it with the name followed by a reason string.
                            // Example: code 212000 with extra 212015 gives the name plus the
                            // black_list string.
                            String message = activity.getString(R.string.break_device) + service.getName();
                            if (code == 212012) {
                                message = service.getName() + activity.getString(R.string.wait_right);
                            } else if (code == 212000) {
                                int resId;
                                switch (extra) {
                                    case 212013:
                                        resId = R.string.conn_refuse;
                                        break;
                                    case 212014:
                                        resId = R.string.saorao_request_over;
                                        break;
                                    case 212015:
                                        resId = R.string.black_list;
                                        break;
                                    default:
                                        resId = R.string.conn_break;
                                        break;
                                }
                                message = service.getName() + activity.getString(resId);
                            } else if (code == 212010) {
                                // For code 212010, only extra 212018 selects no_online; every
                                // other extra selects conn_def.
                                if (extra != 212018) {
                                    message = service.getName() + activity.getString(R.string.conn_def);
                                } else {
                                    message = service.getName() + activity.getString(R.string.no_online);
                                }
                            }
                            ToastUtils.showLong(message);
                        }
                    }
                });
            }
        });

    }

    /**
     * Empty base type; the handlers above read the stored instance through SearchDeviceListener's
     * activity field.
     */
    public static abstract class CastListener {
    }
}
