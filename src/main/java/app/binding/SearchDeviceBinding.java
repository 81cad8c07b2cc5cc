/*
 * Binds a search layout whose root is a StkNestedScrollView to nine views, including two event
 * containers, a recycler list and a no-data panel, with no data variables. mapBindings walks the
 * tree into a 10-slot array, which the private constructor casts in the superclass parameter
 * order. The constructor then tags the root with this binding and sets one dirty bit. The
 * scheduled executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class SearchDeviceBinding extends SearchBaseBinding {

    /**
     * Sets each ID's index in the mapped array; indices 1 to 9 are used, and 0 is kept for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvSearchWifiName, 3);
        sViewsWithIds.put(R.id.rvDeviceList, 4);
        sViewsWithIds.put(R.id.llSearchNoData, 5);
        sViewsWithIds.put(R.id.ivSearchImg, 6);
        sViewsWithIds.put(R.id.tvSearchResult, 7);
        sViewsWithIds.put(R.id.tvSearchBtn, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }
    /**
     * Begins with all bits set and becomes 1 during construction; it is 0 once a rebind has run.
     */
    public long mDirtyFlags = -1;

    public SearchDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: nine IDs plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SearchDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, decides placement: slot 2 (event1Container) first, slot
        // 9 (event5Container) second, then slot 1 as the back image and slot 6 as the second
        // image.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (StkEvent5Container) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[5]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so the binding can be found from the view,
        // which replaces the layout tag just cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the rebind pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
