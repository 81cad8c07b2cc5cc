package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Filter panel with a filter list and a start button.
 */
public abstract class FilterBindingBase extends ViewDataBinding {

    // 滤镜列表
    @NonNull
    public final RecyclerView filterList;

    // 开始滤镜
    @NonNull
    public final TextView startFilterView;

    /**
     * The arguments are the list and then the button, matching slots 1 and 2 in FilterBinding.
     */
    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filterList_, TextView startFilterView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterList = filterList_;
        this.startFilterView = startFilterView_;
    }
}
