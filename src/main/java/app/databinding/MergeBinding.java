/*
 * Binds the merge layout's item list and start button to typed fields. The root view is walked
 * once with mapBindings and the slots are cast in the private constructor. mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and reset by executeBindings, always under the
 * object's lock. No data is bound, so rebinding only clears the flag.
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

public class MergeBinding extends MergeBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Slots 1 and 2 are used. Slot 0 holds the root.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.rv_merge_item, 1);// 合并项
        viewIndices.put(R.id.tv_start_merge, 2);// 开始合并
    }

    public long mDirtyFlags = -1;

    public MergeBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private MergeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the list and slot 2 the button.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]// 合并项
                , (TextView) bindings[2]// 开始合并
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requesting the rebind, so hasPendingBindings is already true
            // when the request is made.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that invalidateAll and executeBindings use to write
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
