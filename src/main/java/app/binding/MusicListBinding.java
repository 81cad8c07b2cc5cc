/*
 * Binds a list screen whose root is a StkLinearLayout to two image views, a recycler list and a
 * no-data text view, with no data variables. The constructor maps the tree into a 5-slot array,
 * with the root at 0 and the IDs at 1 to 4. It passes the cast views to the superclass in slot
 * order, tags the root with this binding and marks it dirty. executeBindings only clears that
 * mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class MusicListBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProMusicBack, 1);
        sViewsWithIds.put(R.id.ivProMusicStart, 2);
        sViewsWithIds.put(R.id.rvMusicList, 3);
        sViewsWithIds.put(R.id.tvProMusicNoData, 4);
    }
    public long mDirtyFlags = -1;

    public MusicListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the four mapped IDs plus the root slot; an ID slot of 5 or more would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view; this runs after the root's layout tag has been cleared.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and stores nothing, since the layout declares no variables to
        // set.
        return true;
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
