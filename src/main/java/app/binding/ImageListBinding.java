package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds an image, a container and a list. Each is set once in the constructor.
 */
public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkLinearLayout layoutContainer;

  @NonNull
  public final StkRecycleView listView;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, StkLinearLayout layoutContainer, StkRecycleView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.listView = listView;
  }
}
