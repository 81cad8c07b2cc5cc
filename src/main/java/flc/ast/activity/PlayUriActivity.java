/*
 * Takes a typed address, logs it as a history record and opens it in PlayActivity by writing it
 * into the static videoUri before starting that activity; empty input only shows a prompt.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.binding.PlayUriBinding;

import com.blankj.utilcode.util.ToastUtils;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import storage.RecordRepository;

import util.DateFormatUtil;

import stark.common.basic.event.EventStatProxy;

public class PlayUriActivity extends BaseAc<PlayUriBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_play_uri;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPlayUriBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayUri.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen only reacts to the play button.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPlayUri) {
            String uri = mDataBinding.etPlayUriText.getText().toString();
            // Only empty text is rejected; the text is not checked for being a well-formed URI.
            if (TextUtils.isEmpty(uri)) {
                ToastUtils.showShort(getString(R.string.please_input_play_uri));
                return;
            }
            saveRecord(uri);
            PlayActivity.videoUri = uri;
            startActivity(PlayActivity.class);
        }
    }

    /**
     * The record's name is the uri string resource followed by the current time as yyyy-MM-dd
     * HH:mm:ss; the duration is empty, the third field is "- -", then comes today's date as
     * yyyy/MM/dd and the typed address as the path. It is appended to the stored records, or saved
     * alone when there are none.
     */
    private void saveRecord(String uri) {
        List<RecordBean> list = new ArrayList<>();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = DateFormatUtil.getCurrentDate(simpleDateFormat);
        SimpleDateFormat sdf = DateFormatUtil.createFormatter("yyyy-MM-dd HH:mm:ss");
        list.add(new RecordBean(getString(R.string.uri) + DateFormatUtil.formatMillis(System.currentTimeMillis(), sdf), "", "- -", date, uri));
        List<RecordBean> records = RecordRepository.getRecords();
        if (records != null && records.size() > 0) {
            records.addAll(list);
            RecordRepository.saveRecords(records);
        } else {
            RecordRepository.saveRecords(list);
        }
    }
}
