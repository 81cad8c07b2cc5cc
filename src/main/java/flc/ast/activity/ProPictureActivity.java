/*
 * Shows the images from the static listPath as a horizontal strip with a large preview of the
 * selected one, and casts the selected image through the LelinkManager singleton. initData builds
 * one unselected ProImgBean per path, fills the strip and at once previews and casts the first
 * image. Tapping a thumbnail moves the selection flag to it, loads it into the preview with Glide
 * and casts it.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProImgAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cast.LelinkManager;

import app.binding.ProImgBaseBinding;

import com.bumptech.glide.Glide;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.ProImgBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class ProPictureActivity extends BaseAc<ProImgBaseBinding> {
    private ProImgAdapter imgAdapter;
    private LelinkManager mCastScreenManager;
    private int oldPosition = 0;
    /**
     * Filled by the caller before this activity starts; it is read only in initData, so later
     * changes do not rebuild the strip.
     */
    public static List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivProImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCastScreenManager = LelinkManager.getInstance();
    }

    @Override
    public void initData() {
        // With no paths the method returns before the adapter is created, so imgAdapter stays null
        // and nothing is previewed or cast.
        if (listPath.size() == 0) {
            return;
        }
        List<ProImgBean> list = new ArrayList<>();
        for (String path : listPath) {
            // Every item starts unselected, including the first one that is previewed and cast, so
            // no thumbnail is highlighted until a tap.
            list.add(new ProImgBean(path, false));
        }
        mDataBinding.rvProImgList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        imgAdapter = new ProImgAdapter();
        mDataBinding.rvProImgList.setAdapter(imgAdapter);
        imgAdapter.setList(list);
        imgAdapter.setOnItemClickListener(this);
        Glide.with(this).load(list.get(0).getPath()).into(mDataBinding.ivProImgSel);
        proPicture(list.get(0).getPath());
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // oldPosition starts at 0, matching the first image that initData casts; the previous row
        // is cleared before the tapped row is marked.
        imgAdapter.getItem(oldPosition).setSelect(false);
        imgAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        imgAdapter.getItem(oldPosition).setSelect(true);
        imgAdapter.notifyItemChanged(oldPosition);
        Glide.with(this).load(imgAdapter.getItem(oldPosition).getPath()).into(mDataBinding.ivProImgSel);
        proPicture(imgAdapter.getItem(oldPosition).getPath());
    }

    /**
     * Same routing as the audio cast: a content-scheme string goes to setLocalUri, any other
     * string to setLocalPath.
     */
    private void proPicture(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: image media type
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);
    }
}
