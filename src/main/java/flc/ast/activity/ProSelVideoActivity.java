/*
 * Lets the user pick one local video from a three-column grid and casts it through the shared
 * LelinkManager's source SDK. initData asks for the media read permission, and only when it is
 * granted does getData load the videos off the main thread and fill the adapter. A tap on a grid
 * item moves the single checked mark and stores that item's path in selPath. The start button
 * later passes selPath to proVideo. initView must run before proVideo, since it is where
 * mCastScreenManager gets assigned.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelVideoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.ProSelVideoBaseBinding;
import app.cast.LelinkManager;
import media.LocalMediaLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class ProSelVideoActivity extends BaseAc<ProSelVideoBaseBinding> {

    /**
     * Index of the one checked item; it starts at 0, so the first tap unchecks item 0 before
     * checking the tapped item.
     */
    private int oldPosition = 0;
    private SelVideoAdapter videoAdapter;
    /**
     * An empty string means no video is chosen yet; onClickCallback checks for it before casting.
     */
    private String selPath = "";
    private LelinkManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_sel_video;
    }

    private void proVideo(String videoPath) {
        // 构建视频投屏数据
        LelinkPlayerInfo castInfo = new LelinkPlayerInfo();
        castInfo.setType(102);
        // content URI 与文件路径分别设置
        Uri videoUri = Uri.parse(videoPath);
        if (UriUtil.isContentSchemeUri(videoUri)) {
            castInfo.setLocalUri(videoUri); // 本地视频
        } else {
            castInfo.setLocalPath(videoPath); // 本地视频
        }
        // Uses the SDK instance held by the shared manager, so casting goes through whatever
        // binding and connection that manager already holds.
        mCastScreenManager.sourceSdk
                .startPlayMedia(castInfo);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivProSelVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivSelVideoStart.setOnClickListener(this);
        mDataBinding.rvProSelVideoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvProSelVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mCastScreenManager = LelinkManager.getInstance();
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List videos) {
                // With an empty result the grid and bottom bar are hidden and the no-data text is
                // shown instead.
                if (videos.size() > 0) {
                    videoAdapter.setList(videos);
                    mDataBinding.rvProSelVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.tvProSelVideoNoData.setVisibility(View.GONE);
                    mDataBinding.llProSelVideoBottom.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvProSelVideoList.setVisibility(View.GONE);
                    mDataBinding.tvProSelVideoNoData.setVisibility(View.VISIBLE);
                    mDataBinding.llProSelVideoBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // Runs in the background and emits the whole loaded list once; accept then
                // receives it on the UI side.
                emitter.onNext(LocalMediaLoader.load(getApplicationContext(), LocalMediaLoader.TYPE_VIDEO));
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean alwaysDenied) {
                        // On denial both the grid and the no-data text are hidden, and the bottom
                        // bar keeps its layout state.
                        mDataBinding.rvProSelVideoList.setVisibility(View.GONE);
                        mDataBinding.tvProSelVideoNoData.setVisibility(View.GONE);

                    }
                }).request();

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelVideoStart:
                if (selPath.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_sel_one_video));
                } else {
                    proVideo(selPath);
                    // The success toast appears as soon as startPlayMedia has been called, without
                    // waiting for any playback result.
                    ToastUtils.showShort(getString(R.string.pro_suc));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View target, int position) {
        // Example: after item 0, tapping item 2 unchecks 0, checks 2 and refreshes both rows, so
        // only one item is ever checked.
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(oldPosition).setChecked(true);
        videoAdapter.notifyItemChanged(oldPosition);
        selPath = videoAdapter.getItem(oldPosition).getPath();
        // Only one video can be chosen, so the counter is always set to 1/1.
        mDataBinding.tvProSelVideoSelNum.setText("1/1");
        Glide.with(this).load(selPath).into(mDataBinding.ivProSelVideSelImg);
    }
}
