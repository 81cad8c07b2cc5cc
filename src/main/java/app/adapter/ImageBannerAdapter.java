/*
 * Feeds a banner carousel with local drawables, where each data item is an Integer resource id.
 * onCreateHolder inflates item_banner into a holder that keeps its ImageView, so onBindView only
 * has to set the resource.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import csxm.sytv.sujhj.R;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter {

    public ImageBannerAdapter(List mDatas) {
        super(mDatas);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageBannerHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        ImageBannerHolder imageBannerHolder = (ImageBannerHolder) holder;
        // Items must be Integer ids; any other type fails this cast with ClassCastException, and a
        // null item fails on unboxing.
        Integer res = (Integer) data;
        imageBannerHolder.image.setImageResource(res);
    }

    public class ImageBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageBannerHolder(View view) {
            super(view);
            // Looked up once per holder so every later bind reuses the reference instead of
            // searching the view tree.
            this.image = view.findViewById(R.id.ivBannerItemImg);
        }
    }
}
