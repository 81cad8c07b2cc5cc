/*
 * Keeps final references to the video picker's views, set once in the constructor, so screen code
 * reads them from the binding rather than finding them by id. The mapper builds
 * SelectVideoBindingImpl for layout activity_sel_video.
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
 * Holds the video picker views: the video grid, its empty text, and the bottom bar with the
 * picked video, its count and the next button.
 */
public abstract class SelectVideoBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivNext;
    public final ImageView ivSelVideoBack;
    public final RoundImageView ivSelVideoSelImg;
    public final StkLinearLayout llSelVideoBottom;
    public final StkRecycleView rvVideoList;
    public final TextView tvSelVideoNoData;
    public final TextView tvSelVideoSelNum;

    /**
     * Arguments match the fields in order. ivNext and ivSelVideoBack are both ImageViews, so
     * swapping them still compiles but swaps the two buttons.
     */
    public SelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivNext
        , ImageView ivSelVideoBack
        , RoundImageView ivSelVideoSelImg
        , StkLinearLayout llSelVideoBottom
        , StkRecycleView rvVideoList
        , TextView tvSelVideoNoData
        , TextView tvSelVideoSelNum
    ) {
        // Passes the component, the root and the observed local field count to the base before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivNext = ivNext;
        this.ivSelVideoBack = ivSelVideoBack;
        this.ivSelVideoSelImg = ivSelVideoSelImg;
        this.llSelVideoBottom = llSelVideoBottom;
        this.rvVideoList = rvVideoList;
        this.tvSelVideoNoData = tvSelVideoNoData;
        this.tvSelVideoSelNum = tvSelVideoSelNum;
    }
}
