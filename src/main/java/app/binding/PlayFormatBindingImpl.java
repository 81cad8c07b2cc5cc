/*
 * Fills PlayFormatBinding from a layout with a StkLinearLayout root and twelve identified views,
 * one of them a flc.ast.utils.MyVideoView. The static table assigns slots 1 to 12, and mapBindings
 * collects the views into a 13-slot array. The private constructor then casts them in the
 * superclass's parameter order. No binding variables exist, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import csxm.sytv.sujhj.R;

public class PlayFormatBindingImpl extends PlayFormatBinding {

    /**
     * Slots follow the order in which the IDs are listed here. R.id.videoView is slot 4, and
     * R.id.tvFormatMp4 through R.id.tvFormat3gp take slots 8 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayFormatBack, 1);
        sViewsWithIds.put(R.id.tvPlayFormatComp, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlayStart, 5);
        sViewsWithIds.put(R.id.tvPlayLeft, 6);
        sViewsWithIds.put(R.id.tvPlayRight, 7);
        sViewsWithIds.put(R.id.tvFormatMp4, 8);
        sViewsWithIds.put(R.id.tvFormatMov, 9);
        sViewsWithIds.put(R.id.tvFormatAvi, 10);
        sViewsWithIds.put(R.id.tvFormatMkv, 11);
        sViewsWithIds.put(R.id.tvFormat3gp, 12);
    }

    public long mDirtyFlags = -1L;
    public PlayFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PlayFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order. The TextViews go in as slots 12, 10, 11, 9, 8, then
        // 2, 6 and 7, and slot 4 comes last as the MyVideoView. Any change to the table must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (flc.ast.utils.MyVideoView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings instead of binding at once.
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
