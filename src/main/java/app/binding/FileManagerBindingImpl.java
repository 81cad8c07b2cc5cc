/*
 * Fills FileManagerBinding from a layout with a FrameLayout root. The static ID table tells
 * mapBindings which slot of the found-views array each view belongs in, and the private
 * constructor casts those slots into the superclass fields. The layout has no binding variables or
 * observable fields, so the rebind cycle only moves a dirty flag. Construction calls
 * invalidateAll, which sets the flag and requests a rebind, and executeBindings clears the flag
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import csxm.sytv.sujhj.R;

public class FileManagerBindingImpl extends FileManagerBinding {

    /**
     * Maps each view ID from R to its slot, numbered 1 to 11. Slot 0 is left for the root
     * container that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etFileName, 1);
        sViewsWithIds.put(R.id.ivFileSearch, 2);
        sViewsWithIds.put(R.id.tvUsedPercent, 3);
        sViewsWithIds.put(R.id.pbUsed, 4);
        sViewsWithIds.put(R.id.tvUsed, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.ivVideo, 7);
        sViewsWithIds.put(R.id.ivWord, 8);
        sViewsWithIds.put(R.id.ivPicture, 9);
        sViewsWithIds.put(R.id.ivMusic, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before
     * invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;
    public FileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots: the root at 0 plus the 11 listed IDs at 1 to 11. The size must stay
        // one above the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
