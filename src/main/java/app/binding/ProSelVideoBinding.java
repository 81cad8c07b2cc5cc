/*
 * Binds a video-list layout whose root is a StkLinearLayout to eight views, including an event
 * container, a recycler list, a bottom bar and a rounded image, with no data variables.
 * mapBindings fills a 9-slot array with the root at 0. The private constructor reorders the slots
 * to fit the superclass parameters. The dirty-flag methods only track whether one requested rebind
 * has run yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ProSelVideoBinding extends ProSelVideoBaseBinding {

    /**
     * Slot numbers give the positions that the private constructor reads; renumbering an entry
     * means updating the matching cast there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProSelVideoBack, 1);
        sViewsWithIds.put(R.id.ivSelVideoStart, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvProSelVideoList, 4);
        sViewsWithIds.put(R.id.tvProSelVideoNoData, 5);
        sViewsWithIds.put(R.id.llProSelVideoBottom, 6);
        sViewsWithIds.put(R.id.tvProSelVideoSelNum, 7);
        sViewsWithIds.put(R.id.ivProSelVideSelImg, 8);
    }
    public long mDirtyFlags = -1;

    public ProSelVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the eight mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProSelVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the superclass: slot 3 (event1Container) first, then slot 8 as the
        // RoundImageView and slots 1 and 2 as the two ImageViews. Swapping two slots of the same
        // type would not fail and would bind the wrong view.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[3]
            , (RoundImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkLinearLayout) bindings[6]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // rebind running on another thread is seen consistently.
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
        // Always reports no change, since nothing observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
