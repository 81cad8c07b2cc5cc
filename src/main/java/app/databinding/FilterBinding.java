/*
 * Binds the filter layout's list and start button to typed fields. A single mapBindings pass over
 * the root view fills a three-slot array, and the private constructor casts it. mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each inside a block synchronized on this binding. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.sytv.sujhj.R;

// android:id="@+id/rv_filter"
// android:id="@+id/tv_start_filter"
public class FilterBinding extends FilterBindingBase {


    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // The list goes to slot 1 and the button to slot 2.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.rv_filter, 1);
        viewIndices.put(R.id.tv_start_filter, 2);
    }

    public long mDirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is one more than the highest slot, 2. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's view types differ from these casts, construction throws.
        super(bindingComponent
                , root
                , 0
                , (RecyclerView) bindings[1]// android:id="@+id/rv_filter"
                , (TextView) bindings[2]// android:id="@+id/tv_start_filter"
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Stores this binding on its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks work as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the arguments are not used.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field changes are delivered that need handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work, since no views are bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
