/*
 * Concrete binding for a video selection screen that gathers eight views and the root from the
 * layout into slots by id and passes them, in the parent's parameter order, to the
 * SelectVideoBinding constructor. The layout has no variables, so the only state is a dirty flag.
 * The constructor sets it through invalidateAll, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class SelectVideoBindingImpl extends SelectVideoBinding  {

    /**
     * Slot numbers follow this map, from the back button in slot 1 to ivNext in slot 8. The
     * constructor casts them in a different order to match the parent's parameters.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivSelVideoBack, 1);
        VIEW_ID_MAP.put(R.id.event1Container, 2);
        VIEW_ID_MAP.put(R.id.rvVideoList, 3);
        VIEW_ID_MAP.put(R.id.tvSelVideoNoData, 4);
        VIEW_ID_MAP.put(R.id.llSelVideoBottom, 5);
        VIEW_ID_MAP.put(R.id.tvSelVideoSelNum, 6);
        VIEW_ID_MAP.put(R.id.ivSelVideoSelImg, 7);
        VIEW_ID_MAP.put(R.id.ivNext, 8);
    }

    /**
     * Every bit is set at first, which counts as pending. The constructor then sets the value to
     * 1.
     */
    public long dirtyFlags = -1;

    public SelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root in slot 0 and slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }
    /**
     * The cast order is 2, 8, 1, 7, 5, 3, 4, 6. Both image views in slots 8 and 1 have the same
     * type, and so do the texts in slots 4 and 6, so a swap would compile but attach the wrong
     * view.
     */
    private SelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Root tagging waits until the parent has stored all eight views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty, since there are no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so that this read agrees with invalidateAll and executeBindings.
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
        // Only the flag is reset, since the layout binds no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
