/*
 * Abstract binding for a file search screen: a text input, a search button, a back button, an
 * empty-state layout and the results list. The concrete subclass passes these views in once, and
 * they are kept in final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SearchFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkLinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView fileList;

  /**
   * The base class takes the component, root and field count first. The views follow in the order
   * the subclass casts its slots: input, search, back, no-data, list.
   */
  public SearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView searchButton, ImageView backButton,
      StkLinearLayout noDataLayout, StkRecycleView fileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.backButton = backButton;
    this.noDataLayout = noDataLayout;
    this.fileList = fileList;
  }
}
