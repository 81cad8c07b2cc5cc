/*
 * Concrete binding that pulls the movie search views out of the layout by id into numbered slots
 * and passes them to the abstract parent. There are no variables, so its state is just the dirty
 * flag. Construction sets it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkLinearLayout;

public class SearchMovieBindingImpl extends SearchMovieBinding  {

    /**
     * The map follows the layout's slot numbering. The constructor then reorders the slots to 2,
     * 3, 1, 5, 4 to match the parent's parameters.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ivSearchMovieBack, 1);
        VIEW_ID_MAP.put(R.id.etMovieKey, 2);
        VIEW_ID_MAP.put(R.id.ivMovieSearch, 3);
        VIEW_ID_MAP.put(R.id.rvMovieList, 4);
        VIEW_ID_MAP.put(R.id.llSearchMovieNoData, 5);
    }

    /**
     * All bits set means pending from the start. The constructor then narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public SearchMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 fits the root in slot 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * The back button is in slot 1 but is the third parameter, so it is cast after the input and
     * the search button.
     */
    private SearchMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root only once the parent holds the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is used, since there are no variables to track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so that the result matches the writers' most recent flag update.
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
        // The pass only resets the flag, because no expressions are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
