/*
 * Finds cast receivers on the local network and connects to one of them. initData first asks for
 * location permission so the current Wi-Fi name can be shown. registerScreen then attaches a
 * SearchDeviceListener to the shared LelinkManager. If CastState says the SDK is initialized,
 * browsing starts at once; otherwise a dialog is shown and the SDK is bound. startSearch resets
 * the screen to its searching state and calls startBrowse half a second later. Only one device in
 * the list is marked connected at a time, and the connection flag and device name are copied into
 * the static CastState fields.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DeviceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.SearchBaseBinding;
import app.cast.LelinkManager;
import app.cast.SdkBindListener;
import common.CastState;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class SearchDeviceActivity extends BaseAc<SearchBaseBinding> {
    public DeviceAdapter deviceAdapter;
    /**
     * Becomes true once a search starts and makes the search button ignore further taps; nothing
     * in this class sets it back to false.
     */
    public boolean isSearch = false;
    private LelinkManager mCastScreenManager;
    /**
     * Index of the device marked connected; it defaults to 0, so the first connect clears item 0's
     * flag.
     */
    public int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_search_device;
    }

    private void registerScreen() {
        LelinkManager.appId = "YOUR_APP_ID";
        LelinkManager.appSecret = "YOUR_APP_SECRET";
        mCastScreenManager = LelinkManager.getInstance();
        // The listener is given this activity and is installed before any bind or browse call on
        // the manager.
        mCastScreenManager.listener = new SearchDeviceListener(this);
        if (CastState.isInitialized) {
            isSearch = true;
            startSearch();
        } else {
            showDialog(getString(R.string.init_ing));
            // SDK 尚未绑定时进行绑定
            if (!mCastScreenManager.sdkInitialized) {
                mCastScreenManager.sourceSdk.bindSdk(mCastScreenManager.context, LelinkManager.appId,
                        LelinkManager.appSecret, new SdkBindListener(mCastScreenManager));
            }
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.ACCESS_FINE_LOCATION")
                .reqPermissionDesc(getString(R.string.get_location_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        mDataBinding.tvSearchWifiName.setText(getWifiSSID());
                    }

                    @Override
                    public void onDenied(boolean alwaysDenied) {
                        ToastUtils.showShort(getString(R.string.no_permission));
                    }
                }).request();
    }

    private String getWifiSSID() {
        String ssid = "";
        WifiManager manager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            return ssid;
        }
        WifiInfo info = manager.getConnectionInfo();
        if (info == null) {
            return ssid;
        }
        ssid = info.getSSID();
        if (!TextUtils.isEmpty(ssid)) {
            // Strips the surrounding quotes, so "HomeNet" with quotes becomes HomeNet; a bare pair
            // of quotes has length 2 and is returned unchanged.
            if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                return ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        }
        // A null or empty SSID returns an empty string.
        return "";
    }

    public final void startSearch() {
        isSearch = true;
        mDataBinding.tvSearchResult.setText(getString(R.string.search_ing));
        mDataBinding.tvSearchResult.setTextColor(Color.parseColor("#FF081935"));
        mDataBinding.ivSearchImg.setImageResource(R.drawable.qs_ss);
        mDataBinding.rvDeviceList.setVisibility(View.GONE);
        mDataBinding.llSearchNoData.setVisibility(View.VISIBLE);
        mDataBinding.tvSearchBtn.setText(getString(R.string.re_search));
        // The no-argument Handler posts to the calling thread's looper, so browsing begins 500 ms
        // after the UI has switched to its searching state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCastScreenManager.sourceSdk.startBrowse();
            }
        }, 500);
    }

    @Override
    public void initData() {
        getPermission();
        registerScreen();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer5);
        mDataBinding.ivSearchBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        mDataBinding.tvSearchBtn.setOnClickListener(this);
        mDataBinding.rvDeviceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        mDataBinding.rvDeviceList.setAdapter(deviceAdapter);
        deviceAdapter.addChildClickViewIds(R.id.ivDeviceItemSel);
        deviceAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDeviceItemSel) {
            String connectedName = "";
            // Tapping the device that is already connected disconnects it; the disconnect call is
            // skipped when no connectedService is recorded.
            if (deviceAdapter.getItem(position).isConnect()) {//连接相同设备
                CastState.isConnected = false;
                deviceAdapter.getItem(position).setConnect(false);
                deviceAdapter.notifyDataSetChanged();
                if (mCastScreenManager.connectedService != null) {
                    mCastScreenManager.sourceSdk.disconnect(mCastScreenManager.connectedService);
                }
            } else {//连接不同设备
                CastState.isConnected = true;
                // Example: with device 1 connected, tapping device 3 clears 1, marks 3, refreshes
                // the list and asks the SDK to connect to 3.
                deviceAdapter.getItem(oldPosition).setConnect(false);
                oldPosition = position;
                deviceAdapter.getItem(oldPosition).setConnect(true);
                deviceAdapter.notifyDataSetChanged();
                mCastScreenManager.sourceSdk.connect(deviceAdapter.getItem(position));
                connectedName = deviceAdapter.getItem(position).getName();
            }
            // On a disconnect connectedName is still empty, so the shared name is cleared.
            CastState.connectedName = connectedName;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSearchBtn) {
            // Starts a new search only when no search has run on this screen yet.
            if (!isSearch) {
                startSearch();
            }
        }
    }


}
