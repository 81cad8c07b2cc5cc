/*
 * Implements HomeBinding for a layout with a FrameLayout root, eleven identified views and no
 * binding expressions. A static table pairs each view ID with a slot index, and mapBindings fills
 * a 12-slot array from the inflated tree. The private constructor then casts the slots into the
 * superclass fields. The dirty flag is the only state: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings resets it, each under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import csxm.sytv.sujhj.R;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Keys are view IDs from R and values are slot indices 1 to 11. Index 0 holds the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvProName, 2);
        sViewsWithIds.put(R.id.ivProConn, 3);
        sViewsWithIds.put(R.id.homeBanner, 4);
        sViewsWithIds.put(R.id.ivPlayUri, 5);
        sViewsWithIds.put(R.id.ivPlayFormat, 6);
        sViewsWithIds.put(R.id.ivPlayLocal, 7);
        sViewsWithIds.put(R.id.tvAllRecord, 8);
        sViewsWithIds.put(R.id.rvRecordList, 9);
        sViewsWithIds.put(R.id.llPlayRecordNoData, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public long mDirtyFlags = -1L;
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots out of index order to match HomeBinding's parameter order; for
        // example, slot 4 goes third, as homeBanner. If the layout has a view of another type at
        // that ID, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first pass. That pass only clears the
        // flag, since nothing is bound.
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
            mDirtyFlags = 0;
        }
    }
}
