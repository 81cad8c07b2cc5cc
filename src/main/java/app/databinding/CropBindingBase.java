/*
 * Holds the crop screen's start and undo buttons as final public fields. They are set once, from
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CropBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView startCropView;

    @NonNull
    public final TextView undoView;

    /**
     * The order is start button, then undo button, matching slots 1 and 2.
     */
    public CropBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView startCropView_, TextView undoView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startCropView = startCropView_;
        this.undoView = undoView_;
    }
}
