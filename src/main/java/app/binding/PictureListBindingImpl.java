/*
 * Fills ImageListBinding from a layout with a StkLinearLayout root and three identified views. It
 * passes an ImageView, a StkLinearLayout and a StkRecycleView to the superclass constructor.
 * Binding state is one dirty flag, set at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class PictureListBindingImpl extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureBack, 1);
        sViewsWithIds.put(R.id.rvPictureList, 2);
        sViewsWithIds.put(R.id.llPictureNoData, 3);
    }

    public long mDirtyFlags = -1L;
    public PictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, R.id.ivPictureBack at 1, R.id.rvPictureList at 2 and
        // R.id.llPictureNoData at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the superclass receives the StkLinearLayout ahead of
        // the StkRecycleView. Swapping the two indices would make both casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
