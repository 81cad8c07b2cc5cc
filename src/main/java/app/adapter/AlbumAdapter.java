/*
 * Binds picked media entries to an album grid, showing a Glide-loaded thumbnail from each entry's
 * path and its duration formatted by TimeUtil.getMmss. The constructor registers two providers: an
 * empty-state provider built with the value 82, and the nested row provider for view type 1.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class AlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AlbumAdapter() {
        addItemProvider(new StkEmptyProvider<>(82));
        addItemProvider(new AlbumProvider());
    }

    public class AlbumProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // View type 1 is the key this provider is registered under, so ordinary rows are drawn
            // here.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            Glide.with(getContext()).load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivAlbumItemImg));
            // The duration text is rebuilt on every bind, so a recycled row always shows its
            // current entry's length.
            helper.setText(R.id.tvAlbumItemLength, TimeUtil.getMmss(item.getDuration()));
        }
    }
}
