/*
 * Lists the device's audio files, lets the user select one and casts the selected file through the
 * LelinkManager singleton's source SDK. initData requests the audio permission; once it is
 * granted, getData loads the audio list in the background and either fills the list or shows the
 * empty view. A tap moves the selection flag from the previous row to the tapped one and stores
 * its path in selPath. The start handler casts selPath and refuses while nothing is selected.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MusicAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cast.LelinkManager;

import app.binding.ListItemBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class ProMusicActivity extends BaseAc<ListItemBinding> {
    private MusicAdapter musicAdapter;

    /**
     * Shared casting singleton; proMusic calls startPlayMedia on its sourceSdk.
     */
    private LelinkManager mCastScreenManager;
    /**
     * Empty until a row is tapped; onClickCallback checks it to refuse casting with no selection.
     */
    private String selPath = "";
    /**
     * Index of the row last marked selected; it starts at 0, so the first tap clears the flag on
     * row 0 even if that row was never selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_music;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivStart.setOnClickListener(this);
        mCastScreenManager = LelinkManager.getInstance();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivProMusicStart) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(getString(R.string.please_sel_audio));
                return;
            }
            proMusic(selPath);
            // The success message is shown as soon as startPlayMedia returns; no result from the
            // SDK is checked.
            ToastUtils.showShort(getString(R.string.pro_suc));
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old row is cleared before the new one is marked, so at most one row is flagged;
        // tapping the selected row again clears and then resets its flag, leaving it selected.
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(oldPosition).setSelected(true);
        musicAdapter.notifyItemChanged(oldPosition);
        selPath = musicAdapter.getItem(oldPosition).getPath();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // The raw List from loadAudio is passed to the adapter without a type check.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List list) {
                // Both branches set visibility, so an empty result shows the no-data view.
                if (list.size() > 0) {
                    musicAdapter.setList(list);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.get_music_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean hasAllGranted) {
                        ToastUtils.showShort(R.string.no_permission);
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    private void proMusic(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 101: audio media type
        lelinkPlayerInfo.setType(101);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);
    }
}
