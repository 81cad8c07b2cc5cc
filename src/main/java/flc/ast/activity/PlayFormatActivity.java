/*
 * Plays the video at the static videoPath with a play/pause button and a running position label,
 * and converts that video to a container format the user picks. initData reads the duration,
 * prepares the player and logs the source video as a history record. onResume then starts playback
 * and a Handler loop that refreshes the elapsed time every 500 ms, until onStop or playback
 * completion removes it. Tapping a format button highlights it and stores a lowercase key in
 * selFormat. The convert button maps that key to a VideoFormat and hands the path to the
 * converter, whose callbacks drive a progress dialog, copy the output to public storage and log it
 * as another record.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import app.binding.PlayFormatBinding;

import com.blankj.utilcode.util.ToastUtils;

import converter.ConverterFactory;
import converterapi.ConvertCallback;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import storage.RecordRepository;

import util.DateFormatUtil;
import util.FileTimeUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayFormatActivity extends BaseAc<PlayFormatBinding> {

    /**
     * Source video path, set by the caller before this activity starts; the duration, the player,
     * the conversion and the first record all read it.
     */
    public static String videoPath = "";

    /**
     * Lowercase key of the chosen target format; it stays empty until a format button is tapped,
     * and getFormat then falls back to MP4.
     */
    private String selFormat = "";

    /**
     * Duration of videoPath from MediaUtil.getDuration, shown as the total on the right of the
     * time label.
     */
    private long videoLength;

    /**
     * Created in setPlayer; startTime and stopTime both post to it, so setPlayer has to run before
     * either is called.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPlayFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.tvPlayFormatComp.setOnClickListener(this);
        mDataBinding.tvFormatMov.setOnClickListener(this);
        mDataBinding.tvFormatAvi.setOnClickListener(this);
        mDataBinding.tvFormatMkv.setOnClickListener(this);
        mDataBinding.tvFormat3gp.setOnClickListener(this);
        mDataBinding.tvFormatMp4.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking to 1 ms here means every return to the activity restarts the video from the
        // beginning rather than where it paused.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the pending time-label update is removed; onResume posts it again.
        stopTime();
    }

    @Override
    public void initData() {
        // The duration is read before setPlayer because setPlayer prints it as the total.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        // Logs the opened video as a history record each time initData runs.
        saveRecord(videoPath);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlayStart: //开始播放
                // icon_bf is shown while paused and icon_zt while playing; resuming also posts the
                // time loop again, while pausing leaves it running, so the label keeps repeating
                // the frozen position.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvFormatMp4:
                // Each format case first resets all five buttons to the unselected look, so only
                // the tapped one appears highlighted.
                clearSelection();
                mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.gs_1);
                mDataBinding.tvFormatMp4.setTextColor(Color.WHITE);
                selFormat = "mp4";
                break;
            case R.id.tvFormatMkv:
                clearSelection();
                mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.gs_1);
                mDataBinding.tvFormatMkv.setTextColor(Color.WHITE);
                selFormat = "mkv";
                break;
            case R.id.tvFormat3gp:
                clearSelection();
                mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.gs_1);
                mDataBinding.tvFormat3gp.setTextColor(Color.WHITE);
                selFormat = "3gp";
                break;
            case R.id.tvFormatAvi:
                clearSelection();
                mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.gs_1);
                mDataBinding.tvFormatAvi.setTextColor(Color.WHITE);
                selFormat = "avi";
                break;
            case R.id.tvFormatMov:
                clearSelection();
                mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.gs_1);
                mDataBinding.tvFormatMov.setTextColor(Color.WHITE);
                selFormat = "mov";
                break;
            case R.id.tvPlayFormatComp: //转换格式
                // Uses whatever format is selected; if none was tapped, getFormat yields MP4.
                setFormat(getFormat());
                break;
        }
    }

    /**
     * The progress callback re-shows the dialog with new text each time, e.g. progress 42 gives
     * the save_video_ing string followed by "42" and the percent unit.
     */
    private void setFormat(VideoFormat format) {
        ConverterFactory.instance.convert(videoPath, format, new ConvertCallback() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.save_video_ing) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                // The output is copied from app-private storage to the public album, then the
                // converted file is logged with its own name, duration and modification time.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                ToastUtils.showShort(getString(R.string.save_to_album));
                saveRecord(outPath);
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
                // errMsg is not shown; the user sees only the generic conversion failure message.
                ToastUtils.showShort(R.string.conv_def);
            }
        });
    }

    /**
     * Gives all five format buttons the unselected background and a semi-transparent dark text
     * colour.
     */
    private void clearSelection() {
        mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatMp4.setTextColor(Color.parseColor("#80081935"));
        mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatMkv.setTextColor(Color.parseColor("#80081935"));
        mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormat3gp.setTextColor(Color.parseColor("#80081935"));
        mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatAvi.setTextColor(Color.parseColor("#80081935"));
        mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatMov.setTextColor(Color.parseColor("#80081935"));
    }

    /**
     * Any selFormat value that matches none of the five keys, including the empty initial value,
     * keeps the MP4 default.
     */
    private VideoFormat getFormat() {
        VideoFormat videoFormat = VideoFormat.MP4;
        if (selFormat.equals("mp4")) {
            videoFormat = VideoFormat.MP4;
        } else if (selFormat.equals("avi")) {
            videoFormat = VideoFormat.AVI;
        } else if (selFormat.equals("mkv")) {
            videoFormat = VideoFormat.MKV;
        } else if (selFormat.equals("3gp")) {
            videoFormat = VideoFormat.THREE_GP;
        } else if (selFormat.equals("mov")) {
            videoFormat = VideoFormat.MOV;
        }
        return videoFormat;
    }

    /**
     * Builds one RecordBean from the file at path: its name, its duration as mm:ss, its
     * last-modified time as yyyy-MM-dd HH:mm:ss, today's date as yyyy/MM/dd, and the path. It is
     * appended to the stored list and the whole list saved back; when getRecords returns null or
     * an empty list, the one-item list is saved instead. No duplicate check is made, so opening
     * the same file twice stores two records.
     */
    private void saveRecord(String path) {
        List<RecordBean> list = new ArrayList<>();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = DateFormatUtil.getCurrentDate(simpleDateFormat);
        list.add(new RecordBean(FileTimeUtil.getName(path), TimeUtil.getMmss(MediaUtil.getDuration(path)), DateFormatUtil.format(FileTimeUtil.getLastModified(path), "yyyy-MM-dd HH:mm:ss"), date, path));
        List<RecordBean> records = RecordRepository.getRecords();
        if (records != null && records.size() > 0) {
            records.addAll(list);
            RecordRepository.saveRecords(records);
        } else {
            RecordRepository.saveRecords(list);
        }
    }

    /**
     * Writes the current position as mm:ss and reposts itself every 500 ms, so it keeps running
     * until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Creates the Handler, so it must run before any startTime call.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvPlayLeft.setText("00:00");
        mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeft.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.seekTo(1);//播放完成后将播放时间置为0
                stopTime();
            }
        });
    }

    /**
     * Posting the same Runnable again, e.g. onResume then pause then play, leaves more than one
     * copy looping; removeCallbacks in stopTime clears every pending copy.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
