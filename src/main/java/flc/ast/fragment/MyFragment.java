/*
 * Builds the my tab and routes each of its five buttons to a screen or dialog. The targets are
 * settings, a share chooser for feedback, an about dialog showing the version name, and the terms
 * and privacy pages in a web view. Every click goes through onClickCallback, which matches the
 * view id.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.SettingBaseBinding;
import app.more.AgreementUrls;

import com.blankj.utilcode.util.AppUtils;

import csxm.sytv.sujhj.R;

import flc.ast.activity.SettingsActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * The my tab: settings, feedback, about, the terms and the privacy policy.
 */
public class MyFragment extends BaseNoModelFragment<SettingBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // Hands the container to the event stat proxy for its content.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer5);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        mDataBinding.ivAgreement.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSetting) {
            startActivity(SettingsActivity.class);
        } else if (id == R.id.ivFeedback) {
            // Feedback is written in whatever mail or chat app the user picks.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
            // createChooser makes the system offer the list of apps each time instead of using a
            // remembered default.
            startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
        } else if (id == R.id.ivAbout) {
            // The about dialog formats the app's version name into the about_version string. Its
            // confirm button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(mContext).setTitle(R.string.app_name)
                    .setMessage(getString(R.string.about_version, AppUtils.getAppVersionName()))
                    .setPositiveButton(R.string.confirm, null).show();
        } else if (id == R.id.ivAgreement) {
            // Terms and privacy open the same web view screen, differing only in address and
            // title.
            BaseWebviewActivity.open(mContext, AgreementUrls.TERMS_URL, getString(R.string.terms));
        } else if (id == R.id.ivPrivacy) {
            BaseWebviewActivity.open(mContext, AgreementUrls.PRIVACY_URL, getString(R.string.privacy));
        }
    }
}
