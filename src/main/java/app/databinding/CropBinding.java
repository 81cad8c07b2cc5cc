/*
 * Binds the crop layout's start and undo buttons to typed fields. The public constructor maps the
 * view tree once and the private one casts the slots. mDirtyFlags records whether a rebind is
 * pending: it is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * always under the object's lock. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.sytv.sujhj.R;

public class CropBinding extends CropBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Only two views are mapped, into slots 1 and 2.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_start_crop, 1);
        viewIndices.put(R.id.tv_undo, 2);
    }

    public long mDirtyFlags = -1;

    public CropBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root in slot 0 plus slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent
                , root
                , 3
                , null
                , viewIndices
        ));
    }

    private CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the start button and slot 2 the undo button.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
