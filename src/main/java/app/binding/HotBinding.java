/*
 * Abstract view holder for a screen with a back button, a title, two event containers, a
 * pull-to-refresh layout and a list. The concrete subclass finds these views in the inflated
 * layout and passes them to the constructor, which stores them in final public fields for callers
 * to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class HotBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container eventContainer1;

  @NonNull
  public final StkEvent5Container eventContainer5;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView hotList;

  @NonNull
  public final TextView titleText;

  /**
   * The base class gets the component, root and observed-field count first, as Java requires. The
   * views are then assigned, so the argument order must match the order in which the subclass
   * casts its bindings slots.
   */
  public HotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container eventContainer1, StkEvent5Container eventContainer5, ImageView backButton,
      SmartRefreshLayout refreshLayout, StkRecycleView hotList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer1 = eventContainer1;
    this.eventContainer5 = eventContainer5;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.hotList = hotList;
    this.titleText = titleText;
  }
}
