/*
 * Lets the user pick one video from the device and passes its path to the conversion screen.
 * initView wires up the back button, the next button and the three-column grid. initData asks for
 * the media permission, and getData then loads the videos in the background and either fills the
 * grid or shows the empty text. Item clicks keep one checked row in oldPosition. The next button
 * hands that row's path to PlayFormatActivity through a static field, so the field must be set
 * before the screen starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelVideoAdapter;
import app.binding.SelectVideoBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the one local video to convert, then opens the conversion screen on it.
 */
public class SelVideoActivity extends BaseAc<SelectVideoBinding> {
    private SelVideoAdapter videoAdapter;
    /**
     * Adapter position of the checked video, or -1 while nothing is picked. The next button will
     * not continue until an item click sets it.
     */
    private int oldPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivSelVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // getData runs only from the granted callback, so the media store is never queried without
        // the permission.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The media store query runs in doBackground. The one list it emits is handed to
                // accept, which updates the views.
                emitter.onNext(LocalMediaLoader.load(mContext, LocalMediaLoader.TYPE_VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                videoAdapter.setList(list);
                // An empty list hides the grid and shows the no-data text instead, for example on
                // a device with no videos.
                mDataBinding.rvVideoList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.tvSelVideoNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivNext) {
            if (oldPosition < 0) {
                ToastUtils.showShort(R.string.please_sel_one_video);
                return;
            }
            // The path travels in a static field rather than in the intent, so it must be assigned
            // before startActivity runs.
            PlayFormatActivity.videoPath = videoAdapter.getItem(oldPosition).getPath();
            startActivity(PlayFormatActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // One video at a time: the earlier pick is unchecked first.
        if (oldPosition >= 0) {
            videoAdapter.getItem(oldPosition).setChecked(false);
            videoAdapter.notifyItemChanged(oldPosition);
        }
        // Clicking the row that is already checked unchecks it and then checks it again, so it
        // stays picked.
        oldPosition = position;
        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);
        // The count is fixed at 1/1 because at most one video can be picked.
        mDataBinding.tvSelVideoSelNum.setText("1/1");
        // Glide loads the picked video from its path into the preview image.
        Glide.with(this).load(videoAdapter.getItem(position).getPath()).into(mDataBinding.ivSelVideoSelImg);
    }
}
