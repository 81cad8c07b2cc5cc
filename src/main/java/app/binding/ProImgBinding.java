/*
 * Binds a layout whose root is a StkLinearLayout to a container, a back image, a rounded image and
 * a recycler list, with nothing observed and no variables. The public constructor maps the tree
 * into a 5-slot array, and the private one casts slots 1 to 4 in order for the superclass. It then
 * clears the root's layout tag, tags the root with this binding and sets one dirty bit. The later
 * rebind pass only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ProImgBinding extends ProImgBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivProImgBack, 2);
        sViewsWithIds.put(R.id.ivProImgSel, 3);
        sViewsWithIds.put(R.id.rvProImgList, 4);
    }
    /**
     * Starts as all ones (-1) and is set to 1 by the constructor's invalidateAll; this object's
     * lock guards it.
     */
    public long mDirtyFlags = -1;

    public ProImgBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 plus the four IDs mapped to 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the StkRelativeLayout container, goes first, followed by the back image, the
        // rounded image and the list from slots 2 to 4.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[3]
            , (StkRecycleView) bindings[4]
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
        // Requests a rebind, which runs executeBindings later, so no view work happens inside the
        // constructor.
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
        // Returns false for every change because the binding observes no fields, so no change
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
