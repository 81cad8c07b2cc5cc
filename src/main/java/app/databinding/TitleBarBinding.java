/*
 * Binds the title bar layout's back icon, title and export labels to typed fields. One mapBindings
 * pass over the root fills a four-slot array, and the private constructor casts it. mDirtyFlags is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, under the
 * object's lock. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.sytv.sujhj.R;

public class TitleBarBinding extends TitleBarBindingBase {

    /**
     * The array is created at its declaration. Static initializers run in text order, so it exists
     * before the static block below fills it.
     */
    @NonNull
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts at -1, so a rebind reads as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        viewIndices.put(R.id.iv_back, 1);
        viewIndices.put(R.id.tv_title, 2);
        viewIndices.put(R.id.tv_export, 3);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root in slot 0 and slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 3, 2: back icon, export label and title. The root must be a
        // RelativeLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]// android:id="@+id/iv_back"
                , (TextView) bindings[3]// android:id="@+id/tv_export"
                , (TextView) bindings[2]// android:id="@+id/tv_title"
        );
        ((RelativeLayout) bindings[0]).setTag(null);// 根视图
        // Lets the binding be found from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then requests the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag, which is the only rebind work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
