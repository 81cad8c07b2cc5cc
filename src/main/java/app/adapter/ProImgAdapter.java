/*
 * Shows a grid of ProImgBean images, each loaded by Glide from the bean's path. Rows are drawn by
 * the provider for view type 1, registered after a single-span provider built with 82.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import flc.ast.bean.ProImgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProImgAdapter extends StkProviderMultiAdapter<ProImgBean> {
    public ProImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new ProImgProvider());
    }

    public class ProImgProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pro_img;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            ProImgBean item = (ProImgBean) data;
            // The image is the only view bound, and it is reloaded on every bind, so a recycled
            // cell always switches to its current bean's path.
            Glide.with(getContext()).load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivProImgItemImg));
        }
    }
}
