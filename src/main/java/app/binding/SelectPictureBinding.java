/*
 * Abstract binding for a picture selection screen: back and start buttons, a picture list and a
 * list of shown pictures, an empty-state text and a selected-count text. The concrete subclass
 * supplies the views in one constructor call, and they are stored in final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class SelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final StkRecycleView pictureList;

  @NonNull
  public final StkRecycleView pictureShowList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView selectedNumText;

  /**
   * The base class receives the component, root and field count before any field is set. The
   * argument order must match the subclass's casts: back, start, the bottom layout, then both
   * lists and both texts.
   */
  public SelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView startButton, StkLinearLayout llSelPicBottom,
      StkRecycleView pictureList, StkRecycleView pictureShowList, TextView noDataText,
      TextView selectedNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.startButton = startButton;
    this.pictureList = pictureList;
    this.pictureShowList = pictureShowList;
    this.noDataText = noDataText;
    this.selectedNumText = selectedNumText;
  }
}
