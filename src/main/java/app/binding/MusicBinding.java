/*
 * Abstract binding for a music list screen: a back button, an empty-state layout and the list. The
 * concrete subclass assigns them once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class MusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkLinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView musicList;

  /**
   * The base class takes the component, root and field count first. The three views follow in the
   * order the subclass casts them.
   */
  public MusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, StkLinearLayout noDataLayout, StkRecycleView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noDataLayout = noDataLayout;
    this.musicList = musicList;
  }
}
