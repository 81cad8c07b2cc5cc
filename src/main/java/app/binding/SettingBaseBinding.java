/*
 * Holds six views of a settings layout, one event container and five image views, as final public
 * fields. A subclass constructor assigns them once after casting them from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class SettingBaseBinding extends ViewDataBinding {
    public final StkEvent5Container eventContainer5;
    public final ImageView ivAbout;
    public final ImageView ivAgreement;
    public final ImageView ivFeedback;
    public final ImageView ivPrivacy;
    public final ImageView ivSetting;

    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent5Container eventContainer5
        , ImageView ivAbout
        , ImageView ivAgreement
        , ImageView ivFeedback
        , ImageView ivPrivacy
        , ImageView ivSetting
    ) {
        // The root and the observed-field count go to ViewDataBinding before the final view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer5 = eventContainer5;
        this.ivAbout = ivAbout;
        this.ivAgreement = ivAgreement;
        this.ivFeedback = ivFeedback;
        this.ivPrivacy = ivPrivacy;
        this.ivSetting = ivSetting;
    }
}
