/*
 * Holds final references to an ImageView, a StkLinearLayout and a StkRecycleView from one layout.
 * VideoListBindingImpl passes them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class VideoListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkLinearLayout llNoData;

  public final StkRecycleView rvList;

  /**
   * VideoListBindingImpl passes slots 1, 3 and 2 in this order.
   */
  public VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkLinearLayout llNoData, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvList = rvList;
  }
}
