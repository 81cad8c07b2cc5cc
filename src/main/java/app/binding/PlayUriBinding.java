/*
 * Holds final references to an EditText, a StkEvent1Container and two ImageViews from one layout.
 * PlayUriBindingImpl assigns them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class PlayUriBinding extends ViewDataBinding {
  public final EditText etPlayUriText;

  public final StkEvent1Container event1Container;

  public final ImageView ivPlayUri;

  public final ImageView ivPlayUriBack;

  /**
   * PlayUriBindingImpl supplies slots 3, 2, 4 and 1 in this order.
   */
  public PlayUriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPlayUriText, StkEvent1Container event1Container, ImageView ivPlayUri,
      ImageView ivPlayUriBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlayUriText = etPlayUriText;
    this.event1Container = event1Container;
    this.ivPlayUri = ivPlayUri;
    this.ivPlayUriBack = ivPlayUriBack;
  }
}
