/*
 * Shows category tags as selectable chips, styling each by its selected flag. A selected chip gets
 * white text on shape_movie_kind, and an unselected one gets dark text with no background. Rows
 * are drawn by the provider for view type 1, registered after a single-span provider built with
 * 25.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MovieKindAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public MovieKindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new MovieKindProvider());
    }

    public class MovieKindProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie_kind;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkTagResBean item = (StkTagResBean) data;
            helper.setText(R.id.tvMovieKindItemName, item.getName());
            // Selection is read from the bean on every bind, so changing isSelected needs a notify
            // before the chip restyles.
            if (item.isSelected()) {
                helper.setTextColor(R.id.tvMovieKindItemName, Color.parseColor("#FFFFFF"));
                helper.setBackgroundResource(R.id.tvMovieKindItemName, R.drawable.shape_movie_kind);
            } else {
                helper.setTextColor(R.id.tvMovieKindItemName, Color.parseColor("#FF081935"));
                // Resource id 0 clears the background, so a recycled chip does not keep the
                // selected shape.
                helper.setBackgroundResource(R.id.tvMovieKindItemName, 0);
            }
        }
    }
}
