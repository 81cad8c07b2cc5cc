/*
 * Feeds a banner carousel with MyBannerBean items, each shown as a Glide-loaded image plus a
 * title. onCreateHolder inflates item_movie_banner into a holder that caches both views.
 * onBindView casts the holder and item back from Object, then fills them using the Context passed
 * to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import csxm.sytv.sujhj.R;

import flc.ast.bean.MyBannerBean;

import java.util.List;

public class MovieBannerAdapter extends BannerAdapter {
    /**
     * Used as the Glide request context in onBindView; it must stay valid for as long as the
     * banner binds pages.
     */
    public Context context;

    public MovieBannerAdapter(List<MyBannerBean> list, Context context) {
        super(list);
        this.context = context;
    }

    public class MovieBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public MovieBannerHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.ivMovieBannerItemImg);
            // The title is a TextView despite its id prefix, and setText in onBindView relies on
            // that type.
            this.title = view.findViewById(R.id.ivMovieBannerItemTitle);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new MovieBannerHolder(BannerUtils.getView(parent, R.layout.item_movie_banner));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        MovieBannerHolder bannerHolder = (MovieBannerHolder) holder;
        MyBannerBean item = (MyBannerBean) data;
        // getImg is handed to Glide as-is, so it may be anything Glide can load, such as a URL, a
        // path or a resource id.
        Glide.with(context).load(item.getImg()).into(bannerHolder.image);
        bannerHolder.title.setText(item.getText());
    }
}
