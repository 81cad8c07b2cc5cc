/*
 * Lists audio files with name, last-modified date, formatted size and a selection marker. The date
 * is read from the file on disk through the item's path, and the size comes from the bean's byte
 * count. Rows are drawn by the provider for view type 1, registered after a single-span provider
 * built with 82.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import java.text.SimpleDateFormat;


import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileTimeUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new MusicProvider());
    }

    public class MusicProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            AudioBean item = (AudioBean) data;
            helper.setText(R.id.tvMusicItemName, item.getName());
            // The date is the file's last-modified time from FileTimeUtil, not a field of the
            // bean, formatted by DateFormatUtil with the pattern year/month/day in digits. A new
            // SimpleDateFormat is built for each bind.
            helper.setText(R.id.tvMusicItemDate,
                    DateFormatUtil.formatMillis(FileTimeUtil.getLastModified(item.getPath()), new SimpleDateFormat("yyyy/MM/dd")));
            // Size is turned into display text from the raw byte count.
            helper.setText(R.id.tvMusicItemSize, FileSizeUtil.formatSize(item.getSize(), 3));
            // Each branch sets both markers, one shown and one GONE, so exactly one of the on and
            // off icons is ever visible on a row, including recycled ones.
            if (item.isSelected()) {
                helper.getView(R.id.ivMusicItemSelOn).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivMusicItemSelOff).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivMusicItemSelOn).setVisibility(View.GONE);
                helper.getView(R.id.ivMusicItemSelOff).setVisibility(View.VISIBLE);
            }

        }
    }
}
