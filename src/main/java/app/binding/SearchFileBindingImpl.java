/*
 * Concrete binding that gathers the search screen's views into slots from the layout and hands
 * them to the abstract parent. The layout has no variables, so only a dirty flag is tracked. It is
 * set on construction or invalidation and cleared on execution.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class SearchFileBindingImpl extends SearchFileBinding  {

    /**
     * The back button takes slot 1, but the parent's parameters put it third. The constructor
     * therefore casts slots 2, 3, 1, 5, 4.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivSearchFileBack, 1);
        VIEW_ID_MAP.put(R.id.etFileName, 2);
        VIEW_ID_MAP.put(R.id.ivFileSearch, 3);
        VIEW_ID_MAP.put(R.id.rvFileList, 4);
        VIEW_ID_MAP.put(R.id.llSearchFileNoData, 5);
    }

    /**
     * Non-zero means a rebind is pending. This all-bits value lasts only until the constructor's
     * invalidateAll sets 1.
     */
    public long dirtyFlags = -1;

    public SearchFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root in slot 0 and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * The input in slot 2 is cast first because searchInput leads the parent's parameters.
     */
    private SearchFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs after super so that the views are already assigned when the root is tagged.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, since there are no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check uses the same lock as invalidateAll and executeBindings.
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
        // With no bound expressions, a binding pass just clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
