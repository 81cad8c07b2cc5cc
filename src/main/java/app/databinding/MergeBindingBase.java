/*
 * Holds the merge screen's item list and start button as final public fields. They are set once,
 * by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MergeBindingBase extends ViewDataBinding {

    // 合并项
    @NonNull
    public final RecyclerView mergeList;

    // 开始合并
    @NonNull
    public final TextView startMergeView;

    /**
     * The list comes first and the button second, matching slots 1 and 2.
     */
    public MergeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mergeList_, TextView startMergeView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mergeList = mergeList_;
        this.startMergeView = startMergeView_;
    }
}
