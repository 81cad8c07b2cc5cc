/*
 * Fills WordListBinding from a layout with a StkLinearLayout root and five identified views.
 * mapBindings reads the view tree into a six-slot array using the static ID table. The private
 * constructor then casts each slot in the superclass's parameter order. The layout has no binding
 * variables, so mDirtyFlags is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class WordListBindingImpl extends WordListBinding {

    /**
     * R.id.rvWordKindList maps to slot 3 and R.id.rvWordList to slot 4, the order in which the
     * constructor hands them to rvKindList and rvList.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWordBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvWordKindList, 3);
        sViewsWithIds.put(R.id.rvWordList, 4);
        sViewsWithIds.put(R.id.llWordNoData, 5);
    }

    public long mDirtyFlags = -1L;
    public WordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the initial -1, and requests a pass.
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
        synchronized(this) {
            // Reset under the lock so hasPendingBindings sees 0 afterward.
            mDirtyFlags = 0;
        }
    }
}
