/*
 * Keeps final references to the cast-a-video screen's views, each set once in the constructor.
 * Screen code reaches the list, the empty text and the bottom bar through the binding without
 * lookups. The mapper builds ProSelVideoBinding for layout activity_pro_sel_video.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the cast-a-video screen views: the video grid, its empty text, and the bottom bar with
 * the picked video, its count and the start button.
 */
public abstract class ProSelVideoBaseBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final RoundImageView ivProSelVideSelImg;
    public final ImageView ivProSelVideoBack;
    public final ImageView ivSelVideoStart;
    public final StkLinearLayout llProSelVideoBottom;
    public final StkRecycleView rvProSelVideoList;
    public final TextView tvProSelVideoNoData;
    public final TextView tvProSelVideoSelNum;

    /**
     * Views follow the field order. The two TextViews and the two ImageViews share types, so their
     * order is the only thing that keeps them apart.
     */
    public ProSelVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , RoundImageView ivProSelVideSelImg
        , ImageView ivProSelVideoBack
        , ImageView ivSelVideoStart
        , StkLinearLayout llProSelVideoBottom
        , StkRecycleView rvProSelVideoList
        , TextView tvProSelVideoNoData
        , TextView tvProSelVideoSelNum
    ) {
        // The base constructor must run before any field is set; it takes the component, the root
        // view and the observed local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivProSelVideSelImg = ivProSelVideSelImg;
        this.ivProSelVideoBack = ivProSelVideoBack;
        this.ivSelVideoStart = ivSelVideoStart;
        this.llProSelVideoBottom = llProSelVideoBottom;
        this.rvProSelVideoList = rvProSelVideoList;
        this.tvProSelVideoNoData = tvProSelVideoNoData;
        this.tvProSelVideoSelNum = tvProSelVideoSelNum;
    }
}
