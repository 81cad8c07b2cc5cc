/*
 * Shows word categories as selectable chips, styling each by its select flag. A selected chip gets
 * white text on shape_word_kind, and an unselected one gets dark text with no background. Rows are
 * drawn by the provider for view type 1, registered after a single-span provider built with 25.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import flc.ast.bean.MyWordKindBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class WordKindAdapter extends StkProviderMultiAdapter<MyWordKindBean> {
    public WordKindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new WordKindProvider());
    }

    public class WordKindProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_word_kind;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            MyWordKindBean item = (MyWordKindBean) data;
            helper.setText(R.id.tvWordKindItemName, item.getName());
            // The flag is read from the bean at bind time, so the caller must update it and notify
            // the adapter for a chip to restyle.
            if (item.isSelect()) {
                helper.setTextColor(R.id.tvWordKindItemName, Color.parseColor("#FFFFFF"));
                helper.setBackgroundResource(R.id.tvWordKindItemName, R.drawable.shape_word_kind);
            } else {
                helper.setTextColor(R.id.tvWordKindItemName, Color.parseColor("#FF081935"));
                // Resource id 0 removes the background, so a recycled chip that was selected does
                // not keep shape_word_kind.
                helper.setBackgroundResource(R.id.tvWordKindItemName, 0);
            }
        }
    }
}
