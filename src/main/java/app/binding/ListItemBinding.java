package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for a list screen with a back button, a start button, a list and an empty-state text.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivStart;

  public final StkRecycleView rvList;

  public final TextView tvNoData;

  /**
   * Parameter order is back, start, list, no-data text, and subclasses must pass views in that
   * order.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivStart, StkRecycleView rvList, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
  }
}
