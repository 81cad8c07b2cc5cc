/*
 * Lists the device's local videos in a three-column grid and opens the tapped one in the player.
 * initData requests the media permission; when it is granted, getData loads the videos on a
 * background thread through RxUtil and hands the list to the adapter in the result callback. A tap
 * writes the video path into PlayActivity's static videoUri, logs a history record built from the
 * selected entity, then starts PlayActivity.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AlbumAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.LocalPlayBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import media.LocalMediaLoader;

import storage.RecordRepository;

import util.DateFormatUtil;
import util.FileSizeUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayLocalActivity extends BaseAc<LocalPlayBinding> {
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_play_local;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPlayLocalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvLocalList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvLocalList.setAdapter(albumAdapter);
        // The activity itself is the listener; taps arrive in onItemClickCallback through the base
        // class.
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static field is how the path reaches PlayActivity, so it is set before
        // startActivity.
        PlayActivity.videoUri = albumAdapter.getItem(position).getPath();
        saveRecord(albumAdapter.getItem(position));
        startActivity(PlayActivity.class);
    }

    private void getData() {
        // doBackground runs the loader off the main thread and emits its list; accept receives
        // that list to update the views.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(LocalMediaLoader.load(getApplicationContext(), LocalMediaLoader.TYPE_VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // An empty result changes nothing, so the grid and the no-data view keep the
                // visibility they already had.
                if (list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvLocalList.setVisibility(View.VISIBLE);
                    mDataBinding.tvPlayLocalNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Here the third field is the file size formatted by FileSizeUtil with 1 as its second
     * argument rather than a timestamp, and the duration comes from the entity instead of reading
     * the file. The record is appended to the stored list, or saved alone when getRecords returns
     * null or an empty list.
     */
    private void saveRecord(SelectMediaEntity entity) {
        List<RecordBean> list = new ArrayList<>();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = DateFormatUtil.getCurrentDate(simpleDateFormat);
        list.add(new RecordBean(entity.getMediaName(), TimeUtil.getMmss(entity.getDuration()), FileSizeUtil.formatSize(entity.getSize(), 1), date, entity.getPath()));
        List<RecordBean> records = RecordRepository.getRecords();
        if (records != null && records.size() > 0) {
            records.addAll(list);
            RecordRepository.saveRecords(records);
        } else {
            RecordRepository.saveRecords(list);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean hasAllGranted) {
                        // On denial both the grid and the no-data view are hidden.
                        mDataBinding.rvLocalList.setVisibility(View.GONE);
                        mDataBinding.tvPlayLocalNoData.setVisibility(View.GONE);
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }
}
