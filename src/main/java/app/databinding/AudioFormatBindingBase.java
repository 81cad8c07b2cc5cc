/*
 * Holds the three views of the audio format screen as final public fields, so callers reach them
 * without searching the view tree. The subclass passes them in already cast from the mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioFormatBindingBase extends ViewDataBinding {

    // 格式列表
    @NonNull
    public final RecyclerView formatList;

    // 选择格式
    @NonNull
    public final TextView selectFormatView;

    // 开始提取
    @NonNull
    public final TextView startExtractView;

    /**
     * The views arrive as list, selector and start button, which are slots 2, 1 and 3 in
     * AudioFormatBinding.
     */
    public AudioFormatBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView formatList_, TextView selectFormatView_, TextView startExtractView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formatList = formatList_;
        this.selectFormatView = selectFormatView_;
        this.startExtractView = startExtractView_;
    }
}
