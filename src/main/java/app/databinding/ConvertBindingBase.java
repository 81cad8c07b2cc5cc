/*
 * Holds the convert screen's format list, file name label and two buttons as final public fields.
 * The subclass assigns them once, from views it has cast out of the mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConvertBindingBase extends ViewDataBinding {

    // 格式列表
    @NonNull
    public final RecyclerView formatList;

    // 文件名
    @NonNull
    public final TextView fileNameView;

    // 选择格式(按钮)
    @NonNull
    public final TextView selectFormatView;

    // 开始转换(按钮)
    @NonNull
    public final TextView startConvertView;

    /**
     * The order here is list, file name, select and start. ConvertBinding fills these from slots
     * 3, 1, 2 and 4.
     */
    public ConvertBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView formatList_, TextView fileNameView_, TextView selectFormatView_, TextView startConvertView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formatList = formatList_;
        this.fileNameView = fileNameView_;
        this.selectFormatView = selectFormatView_;
        this.startConvertView = startConvertView_;
    }
}
