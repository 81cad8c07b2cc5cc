/*
 * Shows resource entries as a movie list with a Glide thumbnail, name and description, and
 * switches per-row decoration by the public mode field. In mode 2 each row gets a rank badge
 * numbered from its adapter position. In mode 1 the description is made invisible. Rows are drawn
 * by the provider for view type 1, registered after a single-span provider built with 126.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MovieAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Read during each bind, so setting it only affects rows bound afterwards unless the adapter
     * is notified.
     */
    public int mode = 0; // 1:隐藏简介 2:显示排名标记

    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MovieProvider());
    }

    public class MovieProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            Glide.with(getContext()).load(item.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivMovieItemImg));

            helper.setText(R.id.tvMovieItemName, item.getName());
            helper.setText(R.id.tvMovieItemDesc, item.getDesc());
            if (mode == 2) {
                helper.setVisible(R.id.tvMovieItemLog, true);
                // The rank is the 1-based adapter position: the row at position 0 shows "1", the
                // row at position 4 shows "5".
                int index = helper.getBindingAdapterPosition() + 1;
                helper.setText(R.id.tvMovieItemLog, "" + index);
                // Ranks 1 to 3 get icon_bq1 with white text, ranks 4 and 5 get icon_bq2 with the
                // purple-tinted color, and rank 6 or higher hides the badge.
                if (index <= 3) {
                    helper.setBackgroundResource(R.id.tvMovieItemLog, R.drawable.icon_bq1);
                    helper.setTextColor(R.id.tvMovieItemLog, Color.parseColor("#FFFFFFFF"));
                } else if (index <= 5) {
                    helper.setBackgroundResource(R.id.tvMovieItemLog, R.drawable.icon_bq2);
                    helper.setTextColor(R.id.tvMovieItemLog, Color.parseColor("#FFB999FE"));
                } else {
                    helper.setVisible(R.id.tvMovieItemLog, false);
                }
            } else {
                // Any mode other than 2 hides the badge, so recycled rows from a ranked list lose
                // it.
                helper.setVisible(R.id.tvMovieItemLog, false);
            }
            if (mode == 1) {
                // INVISIBLE keeps the description's space in the layout, so row height stays the
                // same as in other modes.
                helper.getView(R.id.tvMovieItemDesc).setVisibility(View.INVISIBLE);
            }
        }
    }
}
