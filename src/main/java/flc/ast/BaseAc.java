package flc.ast;

import android.app.ProgressDialog;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The base of the app's screens: the maker's base activity plus a progress dialog that the
 * screens and the cast callbacks show while work runs.
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends BaseNoModelActivity<VDB> {
    private ProgressDialog progressDialog;

    /**
     * Shows the progress dialog with the text, or changes the text of the one showing.
     */
    public void showDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so only dismissDialog closes it and the user can't back out while
            // work runs.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(text);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        // This does nothing when no dialog was made or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
