package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for IndicatorSeekBar (not served): the layouts only place it, so a plain seek bar.
 */
public class IndicatorSeekBar extends SeekBar {

    /**
     * This stub is a SeekBar, unlike the library's IndicatorSeekBar, which extends View.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
