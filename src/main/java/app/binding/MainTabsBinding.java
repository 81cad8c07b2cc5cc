/*
 * Abstract binding holding the four tab image views of a tabbed main screen. The concrete subclass
 * fills them in once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileTab;

  @NonNull
  public final ImageView homeTab;

  @NonNull
  public final ImageView movieTab;

  @NonNull
  public final ImageView myTab;

  /**
   * The argument order must match the subclass's casts: the frame layout first, then the file,
   * home, movie and my tab views.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout flHome, ImageView fileTab, ImageView homeTab, ImageView movieTab,
      ImageView myTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileTab = fileTab;
    this.homeTab = homeTab;
    this.movieTab = movieTab;
    this.myTab = myTab;
  }
}
