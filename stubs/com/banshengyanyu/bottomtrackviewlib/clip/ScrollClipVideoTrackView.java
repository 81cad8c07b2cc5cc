package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for the clip track view (not served): the layouts only place it, so a plain
 * horizontal scroll view that a track can be put into.
 */
public class ScrollClipVideoTrackView extends HorizontalScrollView {

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
