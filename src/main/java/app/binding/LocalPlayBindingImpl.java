/*
 * Fills LocalPlayBinding from a layout whose root is a StkLinearLayout. It uses a four-entry ID
 * table and a five-slot array from mapBindings. With no variables or observed fields, the binding
 * work reduces to setting and clearing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class LocalPlayBindingImpl extends LocalPlayBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayLocalBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvLocalList, 3);
        sViewsWithIds.put(R.id.tvPlayLocalNoData, 4);
    }

    public long mDirtyFlags = -1L;
    public LocalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four listed IDs at 1 to 4. Adding an ID to the table
        // means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LocalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view, which is how DataBindingUtil finds an
        // existing binding for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no change notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
