/*
 * Shows a picture picker grid where each checked picture shows its pick number. The number comes
 * from the static list SelPictureActivity.listBottom, matched to the entity by path, so that list
 * must be updated before the grid is notified. Rows are drawn by the provider for view type 1,
 * registered after a single-span provider built with 126.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.SelPicShowBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SelPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelPicProvider());
    }

    public class SelPicProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            Glide.with(getContext()).load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivSelPicItemImg));
            // Unchecked pictures hide the label entirely, so the number text only matters for
            // checked ones.
            if (item.isChecked()) {
                helper.getView(R.id.tvSelPicItemSel).setVisibility(View.VISIBLE);
                // The loop does not stop at the first match, so if several entries share a path
                // the last one's number is shown. If none match, the label keeps the text from its
                // previous bind.
                for (SelPicShowBean bean : SelPictureActivity.listBottom) {
                    if (bean.getPath().equals(item.getPath())) {
                        helper.setText(R.id.tvSelPicItemSel, "" + bean.getNum());
                    }
                }
            } else {
                helper.getView(R.id.tvSelPicItemSel).setVisibility(View.GONE);
            }
        }
    }
}
