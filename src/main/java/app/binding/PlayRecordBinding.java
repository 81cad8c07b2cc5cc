/*
 * Abstract binding for a play-record screen with an event container, back and clear buttons, an
 * empty-state layout and the record list. The concrete subclass supplies the views, and the
 * constructor stores them in final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class PlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final StkLinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView recordList;

  /**
   * The base class takes the component, root and observed-field count first. The five views follow
   * in the order the subclass casts its slots: event container, back, clear, no-data layout, list.
   */
  public PlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container eventContainer, ImageView backButton, ImageView clearButton,
      StkLinearLayout noDataLayout, StkRecycleView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.noDataLayout = noDataLayout;
    this.recordList = recordList;
  }
}
