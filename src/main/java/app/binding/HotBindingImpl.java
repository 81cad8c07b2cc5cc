/*
 * Concrete binding that walks the inflated layout once, gathers views into numbered slots by id,
 * and hands them to the abstract parent. The layout has no variables or expressions, so the only
 * state is the dirty flag. Construction and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class HotBindingImpl extends HotBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 6, fixes the array size at 7.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivHotBack, 1);
        VIEW_ID_MAP.put(R.id.tvHotTitle, 2);
        VIEW_ID_MAP.put(R.id.event1Container, 3);
        VIEW_ID_MAP.put(R.id.refreshTabItem, 4);
        VIEW_ID_MAP.put(R.id.rvHotList, 5);
        VIEW_ID_MAP.put(R.id.event5Container, 6);
    }

    /**
     * Starts with every bit set, so a binding reads as pending even before the constructor's
     * invalidateAll narrows it to 1. Any non-zero value means a rebind is due.
     */
    public long dirtyFlags = -1;

    public HotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 through 6. There are no include layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    /**
     * Slots are cast in the parent's parameter order, not in slot order. For example, slot 3 is
     * passed first as eventContainer1 and slot 6 second as eventContainer5.
     */
    private HotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from its view later. This runs only after
        // super has stored the views.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables that need their own
                // bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so it sees the latest flag value.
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
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so executing only clears the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
