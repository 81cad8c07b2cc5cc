/*
 * Binds the audio format layout's views to typed fields. The public constructor walks the root
 * view once with mapBindings, which puts each view with an ID from viewIndices into a fixed array
 * slot. The private constructor casts those slots and hands them to the base class. mDirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's lock. No variables or observable fields are bound, so a rebind only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.sytv.sujhj.R;

public class AudioFormatBinding extends AudioFormatBindingBase {

    /**
     * Maps each layout view ID to its slot in the mapped array. Slot 0 is left for the root view.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.rv_audio_format, 2);
        viewIndices.put(R.id.tv_sel_format, 1);
        viewIndices.put(R.id.tv_start_extract, 3);
    }

    /**
     * Starts at -1, with every bit set, so a rebind counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public AudioFormatBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 must exceed the highest slot, which is 3. Null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private AudioFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        /*
         * invalidateAll() -> requestRebind -> scheduleRebind (如果已绑定) || executePendingBindings() (待绑定) -> executePendingBindings -> executeBindings */
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // 有待定的绑定?
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    // 为绑定执行任何待处理的工作。
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
