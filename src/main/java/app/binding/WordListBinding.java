/*
 * Holds final references to five views of one layout: a StkEvent1Container, an ImageView, a
 * StkLinearLayout and two StkRecycleViews. WordListBindingImpl assigns them once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class WordListBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageView ivBack;

  public final StkLinearLayout llNoData;

  public final StkRecycleView rvKindList;

  public final StkRecycleView rvList;

  /**
   * WordListBindingImpl passes slots 3 then 4 for rvKindList and rvList. Both have the same type,
   * so a cast would not catch a swap.
   */
  public WordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivBack, StkLinearLayout llNoData,
      StkRecycleView rvKindList, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvKindList = rvKindList;
    this.rvList = rvList;
  }
}
