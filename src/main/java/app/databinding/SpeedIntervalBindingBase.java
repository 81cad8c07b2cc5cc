/*
 * Stores the speed and interval screen's two seek bars and the interval value label as final
 * public fields. They are filled from views already cast by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SpeedIntervalBindingBase extends ViewDataBinding {

    // 间隔进度条
    @NonNull
    public final IndicatorSeekBar intervalSeekBar;

    // 倍速进度条
    @NonNull
    public final IndicatorSeekBar speedSeekBar;

    // 间隔
    @NonNull
    public final TextView intervalValueView;

    /**
     * Five views are passed, but only the two seek bars and the interval value label are kept.
     */
    public SpeedIntervalBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IndicatorSeekBar intervalSeekBar_, IndicatorSeekBar speedSeekBar_, TextView intervalTitleView_, TextView intervalValueView_, TextView speedTitleView_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalSeekBar = intervalSeekBar_;
        this.speedSeekBar = speedSeekBar_;
        this.intervalValueView = intervalValueView_;
    }
}
