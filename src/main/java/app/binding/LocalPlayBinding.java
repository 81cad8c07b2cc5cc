/*
 * Holds final references to four views of one layout: a StkEvent1Container, an ImageView, a
 * StkRecycleView and a TextView. LocalPlayBindingImpl fills them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class LocalPlayBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageView ivPlayLocalBack;

  public final StkRecycleView rvLocalList;

  public final TextView tvPlayLocalNoData;

  /**
   * LocalPlayBindingImpl passes its slots 2, 1, 3 and 4 in this parameter order.
   */
  public LocalPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivPlayLocalBack, StkRecycleView rvLocalList,
      TextView tvPlayLocalNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivPlayLocalBack = ivPlayLocalBack;
    this.rvLocalList = rvLocalList;
    this.tvPlayLocalNoData = tvPlayLocalNoData;
  }
}
