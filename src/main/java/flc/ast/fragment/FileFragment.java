/*
 * Shows internal storage usage and opens the file category screens. initData reads one StatFs
 * snapshot and turns it into used and total byte counts and a whole-number percentage, which it
 * writes to two labels, a percent label and a progress bar. initView makes this fragment the click
 * listener for the search button and the four category icons. onClickCallback maps the tapped view
 * to an activity class and starts it, and passes the search text through a static field on
 * SearchFileActivity.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.view.View;

import app.binding.FileManagerBinding;

import com.blankj.utilcode.util.ToastUtils;

import csxm.sytv.sujhj.R;

import flc.ast.activity.MusicActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.activity.SearchFileActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.activity.WordActivity;

import util.FileSizeUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

public class FileFragment extends BaseNoModelFragment<FileManagerBinding> {

    @Override
    public void initData() {
        StatFs statFs = StorageUtil.getInternalMemory();

        // Used bytes, total minus available.
        long usedBytes = statFs.getTotalBytes() - statFs.getAvailableBytes();
        long totalBytes = statFs.getTotalBytes();
        // Used storage as a percentage of the total
        int usedPercent = (int) ((statFs.getTotalBytes() - statFs.getAvailableBytes()) * 100f / statFs.getTotalBytes());

        mDataBinding.tvUsed.setText(getString(R.string.all_storage) + FileSizeUtil.formatSize(usedBytes, 0) + "/");
        mDataBinding.tvAll.setText(FileSizeUtil.formatSize(totalBytes, 0));
        mDataBinding.tvUsedPercent.setText(usedPercent + getString(R.string.unit_percent));
        mDataBinding.pbUsed.setProgress(usedPercent);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.event5Container);
        mDataBinding.ivFileSearch.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);
        mDataBinding.ivPicture.setOnClickListener(this);
        mDataBinding.ivWord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Class cls = null;
        switch (v.getId()) {
            case R.id.ivFileSearch:
                String key = mDataBinding.etFileName.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_search));
                    return;
                }
                // The key is passed through a static field, so it has to be set before
                // startActivity. An entry that is empty or only whitespace stops earlier, with a
                // toast.
                SearchFileActivity.searchName = key;
                cls = SearchFileActivity.class;
                break;
            case R.id.ivPicture:
                cls = PictureActivity.class;
                break;
            case R.id.ivMusic:
                cls = MusicActivity.class;
                break;
            case R.id.ivVideo:
                cls = VideoActivity.class;
                break;
            case R.id.ivWord:
                cls = WordActivity.class;
                break;
            default:
                break;
        }
        // A null class means the view id matched no case, so nothing is started.
        if (cls != null) {
            startActivity(cls);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }
}
