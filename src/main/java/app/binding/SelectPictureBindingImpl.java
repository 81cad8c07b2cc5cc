/*
 * Concrete binding that collects seven views and the root from the picture selection layout into
 * slots and passes the views to the abstract parent. The layout has no variables, so only a dirty
 * flag is kept. Construction and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class SelectPictureBindingImpl extends SelectPictureBinding  {

    /**
     * Slots follow the layout order. The picture list is slot 3, the shown-picture list slot 7,
     * the no-data text slot 4 and the count text slot 6.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivSelPicBack, 1);
        VIEW_ID_MAP.put(R.id.ivSelPicStart, 2);
        VIEW_ID_MAP.put(R.id.rvSelPictureList, 3);
        VIEW_ID_MAP.put(R.id.tvSelPicNoData, 4);
        VIEW_ID_MAP.put(R.id.llSelPicBottom, 5);
        VIEW_ID_MAP.put(R.id.tvSelPictureSelNum, 6);
        VIEW_ID_MAP.put(R.id.rvSelPictureShowList, 7);
    }

    /**
     * Non-zero means pending. The initial all-bits value is replaced by 1 during construction.
     */
    public long dirtyFlags = -1;

    public SelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 covers the root in slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }
    /**
     * Casting follows the parent's parameters: 1, 2, 5, 3, 7, 4, 6. Both lists are cast to the
     * same class, so swapping slots 3 and 7 would compile but bind the wrong lists.
     */
    private SelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tagging the root comes after super, once the views are in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, since there are no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers, so a concurrent clear or set is seen consistently.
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
        // Clearing the flag is the entire pass, since no expressions are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
