package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the back button, the empty-state container and the list. Each is set once in the constructor.
 */
public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkLinearLayout llNoData;

  @NonNull
  public final StkRecycleView rvList;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkLinearLayout llNoData, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvList = rvList;
  }
}
