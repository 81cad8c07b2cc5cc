/*
 * Shows the row of chosen-picture slots, where a SelPicShowBean with an empty path stands for an
 * unfilled slot. Filled slots show the Glide-loaded picture and the ivSelPicShowItemCha view, and
 * empty slots hide both. Rows are drawn by the provider for view type 1, registered after a
 * single-span provider built with 66.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import flc.ast.bean.SelPicShowBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<SelPicShowBean> {
    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new SelPicShowProvider());
    }

    public class SelPicShowProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic_show;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelPicShowBean item = (SelPicShowBean) data;
            // TextUtils.isEmpty treats both null and "" as an empty slot, so either value hides
            // the image and its companion view.
            if (TextUtils.isEmpty(item.getPath())) {
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.GONE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.VISIBLE);
                // The image is loaded only for filled slots, so an empty slot does not clear the
                // earlier Glide image; it only hides the view.
                Glide.with(getContext()).load(item.getPath())
                        .into((ImageView) helper.getView(R.id.ivSelPicShowItemImg));
            }
        }
    }
}
