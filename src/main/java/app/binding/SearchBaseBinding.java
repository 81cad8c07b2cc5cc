/*
 * Holds the nine views of a search layout as final public fields: two event containers, two
 * images, a no-data panel, a recycler list and three text views. A subclass constructor fills them
 * once from its mapped view array. SearchDeviceBinding provides them in the parameter order
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer1;
    public final StkEvent5Container eventContainer5;
    public final ImageView ivSearchBack;
    public final ImageView ivSearchImg;
    public final StkLinearLayout llSearchNoData;
    public final StkRecycleView rvDeviceList;
    public final TextView tvSearchBtn;
    public final TextView tvSearchResult;
    public final TextView tvSearchWifiName;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container eventContainer1
        , StkEvent5Container eventContainer5
        , ImageView ivSearchBack
        , ImageView ivSearchImg
        , StkLinearLayout llSearchNoData
        , StkRecycleView rvDeviceList
        , TextView tvSearchBtn
        , TextView tvSearchResult
        , TextView tvSearchWifiName
    ) {
        // The superclass receives the root and the observed-field count first; the nine view
        // fields are final, so this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer1 = eventContainer1;
        this.eventContainer5 = eventContainer5;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchImg = ivSearchImg;
        this.llSearchNoData = llSearchNoData;
        this.rvDeviceList = rvDeviceList;
        this.tvSearchBtn = tvSearchBtn;
        this.tvSearchResult = tvSearchResult;
        this.tvSearchWifiName = tvSearchWifiName;
    }
}
