/*
 * Keeps direct references to the format conversion screen's views, so a screen reads them from the
 * binding instead of looking them up. The fields are final, are assigned once in the constructor
 * and carry no logic of their own. The mapper in csxm.sytv.sujhj builds PlayFormatBindingImpl for
 * layout activity_play_format.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the format conversion screen views: the preview, its play button and times, the five
 * format buttons and the convert button.
 */
public abstract class PlayFormatBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivPlayFormatBack;
    public final ImageView ivPlayStart;
    public final TextView tvFormat3gp;
    public final TextView tvFormatAvi;
    public final TextView tvFormatMkv;
    public final TextView tvFormatMov;
    public final TextView tvFormatMp4;
    public final TextView tvPlayFormatComp;
    public final TextView tvPlayLeft;
    public final TextView tvPlayRight;
    public final MyVideoView videoView;

    /**
     * The view arguments come in the same order as the fields. Several share the TextView type, so
     * swapping two of them still compiles but wires the wrong views.
     */
    public PlayFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivPlayFormatBack
        , ImageView ivPlayStart
        , TextView tvFormat3gp
        , TextView tvFormatAvi
        , TextView tvFormatMkv
        , TextView tvFormatMov
        , TextView tvFormatMp4
        , TextView tvPlayFormatComp
        , TextView tvPlayLeft
        , TextView tvPlayRight
        , MyVideoView videoView
    ) {
        // Runs first, as Java requires, and hands the base the binding component, the inflated
        // root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivPlayFormatBack = ivPlayFormatBack;
        this.ivPlayStart = ivPlayStart;
        this.tvFormat3gp = tvFormat3gp;
        this.tvFormatAvi = tvFormatAvi;
        this.tvFormatMkv = tvFormatMkv;
        this.tvFormatMov = tvFormatMov;
        this.tvFormatMp4 = tvFormatMp4;
        this.tvPlayFormatComp = tvPlayFormatComp;
        this.tvPlayLeft = tvPlayLeft;
        this.tvPlayRight = tvPlayRight;
        this.videoView = videoView;
    }
}
