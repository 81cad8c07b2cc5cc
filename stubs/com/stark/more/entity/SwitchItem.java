package com.stark.more.entity;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the maker's switch row (not served): a MoreItem whose right icon shows its on/off
 * state.
 */
public class SwitchItem extends MoreItem {
    private final int onImgId;
    private final int offImgId;
    private final boolean on;

    public SwitchItem(int imgId, String name, int onImgId, int offImgId, boolean on) {
        super(imgId, name, 0);
        this.onImgId = onImgId;
        this.offImgId = offImgId;
        this.on = on;
    }

    public void setViewSwitch(ImageView view) {
        view.setVisibility(View.VISIBLE);
        view.setImageResource(on ? onImgId : offImgId);
    }
}
