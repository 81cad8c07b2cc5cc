/*
 * Abstract binding for a movie search screen with a key input, a search button, a back button, an
 * empty-state layout and the result list. The concrete subclass assigns each of these once through
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SearchMovieBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkLinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView movieList;

  /**
   * The base class takes the component, root and field count first. The five views then follow the
   * subclass's cast order: input, search, back, no-data, list.
   */
  public SearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView searchButton, ImageView backButton,
      StkLinearLayout noDataLayout, StkRecycleView movieList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.backButton = backButton;
    this.noDataLayout = noDataLayout;
    this.movieList = movieList;
  }
}
