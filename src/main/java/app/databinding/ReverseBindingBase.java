/*
 * Holds the reverse screen's start button as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReverseBindingBase extends ViewDataBinding {

    // 开始倒转
    @NonNull
    public final TextView startReverseView;

    /**
     * The button comes from slot 1 of ReverseBinding's mapped array.
     */
    public ReverseBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView startReverseView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startReverseView = startReverseView_;
    }
}
