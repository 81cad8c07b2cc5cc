/*
 * Shows a video picker grid with a Glide thumbnail taken from each entity's path, its duration in
 * minutes and seconds, and a selection marker. Rows are drawn by the provider for view type 1,
 * registered after a single-span provider built with 116.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(116));
        addItemProvider(new SelVideoProvider());
    }

    public class SelVideoProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            // Glide is given the video path directly, so the thumbnail is whatever Glide decodes
            // from that file.
            Glide.with(getContext()).load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            helper.setText(R.id.tvSelVideoItemLength, TimeUtil.getMmss(item.getDuration()));
            boolean checked = item.isChecked();
            // The marker follows isChecked on every bind, VISIBLE when checked and GONE otherwise,
            // so toggling a selection needs a notify for that position to redraw it.
            helper.getView(R.id.ivSelVideoItemSel).setVisibility(checked ? View.VISIBLE : View.GONE);
        }

    }
}
