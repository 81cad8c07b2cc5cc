/*
 * Concrete binding that collects five views and the root from the layout into slots and hands the
 * views to the abstract parent. Its only state is a dirty flag. The constructor sets it through
 * invalidateAll, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class PlayRecordBindingImpl extends PlayRecordBinding  {

    /**
     * The list takes slot 4 and the empty-state layout slot 5. The parent's parameters put the
     * layout before the list, so the constructor casts 5 before 4.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivPlayRecordBack, 1);
        VIEW_ID_MAP.put(R.id.ivPlayRecordClear, 2);
        VIEW_ID_MAP.put(R.id.event1Container, 3);
        VIEW_ID_MAP.put(R.id.rvRecordList, 4);
        VIEW_ID_MAP.put(R.id.llPlayRecordNoData, 5);
    }

    /**
     * Initially all bits are set, which counts as pending. The constructor's invalidateAll then
     * sets the flag to 1.
     */
    public long dirtyFlags = -1;

    public PlayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 entries: the root in slot 0 and the mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * The event container in slot 3 goes first because it leads the parent's parameter list.
     */
    private PlayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root after the parent has stored the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, since no variables need separate bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps the result in step with the synchronized writers.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all there is to do, because there are no bound expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
