/*
 * Abstract binding for a settings screen that holds its back view and recom view, both set once by
 * the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView recommendButton;

  /**
   * The base class takes the component, root and field count first. The back view comes first,
   * then the recommend view.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView recommendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recommendButton = recommendButton;
  }
}
