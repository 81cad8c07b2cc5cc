/*
 * Shows resource entries as cards, each with a thumbnail loaded by Glide from the entry's thumb
 * URL and the entry's name. Rows are drawn by the nested provider for view type 1, registered
 * after a single-span provider built with 126.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HotProvider());
    }

    public class HotProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            // Glide fetches the image asynchronously into the recycled ImageView, replacing any
            // earlier request on that view.
            Glide.with(getContext()).load(item.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivHotItemImg));
            // Set after the image request starts, so the name appears at once while the thumbnail
            // is still loading.
            helper.setText(R.id.tvHotItemName, item.getName());
        }
    }
}
