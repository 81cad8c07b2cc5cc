/*
 * Holds the clip screen's two time labels, start button and scrolling track view as final public
 * fields. They are set once, in the constructor, from views its subclass has already found and
 * cast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class ClipBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView endTimeView;// 结束时间控件
    @NonNull
    public final TextView startTimeView;// 开始时间控件
    @NonNull
    public final TextView startCutView;// 开始裁剪控件(按钮)
    @NonNull
    public final ScrollClipVideoTrackView trackView;// 剪辑轨道

    /**
     * The parameters are end time, start time, start button and track. ClipBinding fills them from
     * slots 3, 2, 4 and 1.
     */
    public ClipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView endTimeView_, TextView startTimeView_, TextView startCutView_, ScrollClipVideoTrackView trackView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeView = endTimeView_;
        this.startTimeView = startTimeView_;
        this.startCutView = startCutView_;
        this.trackView = trackView_;
    }
}
