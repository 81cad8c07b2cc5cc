/*
 * Binds the reverse layout's single start button to a typed field. One mapBindings pass over the
 * root fills a two-slot array. mDirtyFlags records a pending rebind: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the object's lock. No data
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.sytv.sujhj.R;

public class ReverseBinding extends ReverseBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Only one view is mapped, into slot 1.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_start_reverse, 1);// 开始倒转
    }

    public long mDirtyFlags = -1;

    public ReverseBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 holds the root in slot 0 and the button in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    private ReverseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the view in slot 1 is not a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Ties this binding to its root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
