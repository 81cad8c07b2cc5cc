/*
 * Shows and flips the personal recommendation flag kept in AppConfigManager. Each tap inverts the
 * stored flag, then showRecommend redraws the icon from the stored value. This way the icon
 * reflects what was saved, not a local copy.
 */
package flc.ast.activity;

import android.view.View;

import app.binding.SettingsBinding;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import stark.common.core.appconfig.AppConfigManager;

/**
 * Settings: the personal recommendation switch of the app config.
 */
public class SettingsActivity extends BaseAc<SettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.recommendButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showRecommend();
    }

    @Override
    public void onClickCallback(View v) {
        AppConfigManager config = AppConfigManager.getInstance();
        config.setPersonalInfoAllowed(!config.isPersonalInfoAllowed());
        showRecommend();
    }

    private void showRecommend() {
        // The flag is read back from the config instead of being tracked here. For example, on
        // first open with the flag allowed, the on icon shows.
        mDataBinding.recommendButton.setImageResource(AppConfigManager.getInstance().isPersonalInfoAllowed()
                ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
