/*
 * Holds the title bar's back icon, export label and title as final public fields. They are set
 * once, from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    // 返回
    @NonNull
    public final ImageView backView;

    // 导出
    @NonNull
    public final TextView exportView;

    // 标题
    @NonNull
    public final TextView titleView;

    /**
     * The order is back icon, export label and title, matching slots 1, 3 and 2.
     */
    public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView backView_, TextView exportView_, TextView titleView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView_;
        this.exportView = exportView_;
        this.titleView = titleView_;
    }
}
