/*
 * Holds a back image, a rounded image and a recycler list from one layout as final public fields.
 * A subclass constructor casts them out of its mapped view array and assigns them here once. The
 * container argument comes first in the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ProImgBaseBinding extends ViewDataBinding {
    public final ImageView ivProImgBack;
    public final RoundImageView ivProImgSel;
    public final StkRecycleView rvProImgList;

    public ProImgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivProImgBack
        , RoundImageView ivProImgSel
        , StkRecycleView rvProImgList
    ) {
        // ViewDataBinding receives the root and the count of observed local fields, which
        // ProImgBinding passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProImgBack = ivProImgBack;
        this.ivProImgSel = ivProImgSel;
        this.rvProImgList = rvProImgList;
    }
}
