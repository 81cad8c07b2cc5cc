/*
 * Stores the file info screen's size, resolution and title labels as final public fields. They are
 * filled from views its subclass has cast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 文件信息:
 * <p>
 * 1. 标题
 * 2. 大小
 * 3. 分辨率
 */
public abstract class FileInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView fileSizeView;

    @NonNull
    public final TextView resolutionView;

    @NonNull
    public final TextView titleView;

    /**
     * Takes five views, but keeps only the size, resolution and title labels. The two title labels
     * are passed in without being stored.
     */
    public FileInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView fileSizeView_, TextView fileSizeTitleView_, TextView resolutionView_, TextView resolutionTitleView_, TextView titleView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileSizeView = fileSizeView_;
        this.resolutionView = resolutionView_;
        this.titleView = titleView_;
    }
}
