/*
 * Keeps final references to the compress panel's views, each set once in the constructor, so the
 * panel code can read them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * 压缩面板：两份文件信息、分辨率和码率两个进度条及其百分比、开始压缩按钮
 */
public abstract class VeCompressBindingBase extends ViewDataBinding {

    /**
     * The two file panels are held as bindings of their own type, so their inner views are reached
     * through these fields.
     */
    @NonNull
    public final FileInfoBindingBase fileInfoBinding1;

    @NonNull
    public final FileInfoBindingBase fileInfoBinding2;

    @NonNull
    public final AppCompatSeekBar sbBitrate;

    @NonNull
    public final AppCompatSeekBar sbResolution;

    @NonNull
    public final TextView tvBitratePercent;

    @NonNull
    public final TextView tvResolutionPercent;

    @NonNull
    public final TextView tvStartCompress;

    public VeCompressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 FileInfoBindingBase fileInfoBinding1_, FileInfoBindingBase fileInfoBinding2_,
                                 AppCompatSeekBar sbBitrate_, AppCompatSeekBar sbResolution_,
                                 TextView tvBitratePercent_, TextView tvResolutionPercent_, TextView tvStartCompress_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileInfoBinding1 = fileInfoBinding1_;
        this.fileInfoBinding2 = fileInfoBinding2_;
        this.sbBitrate = sbBitrate_;
        this.sbResolution = sbResolution_;
        this.tvBitratePercent = tvBitratePercent_;
        this.tvResolutionPercent = tvResolutionPercent_;
        this.tvStartCompress = tvStartCompress_;
    }
}
