/*
 * Binds the compress layout's two seek bars, their percent labels, the start button and two
 * included file info bindings. mapBindings walks the root once, using the includes table to build
 * the child bindings in slots 2 and 3 and viewIndices to place the other views. Each include is
 * registered as a contained binding and observed as a local field. Dirty bit 0x1 or 0x2 marks a
 * change in one include, and 0x4 marks a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both includes, so the children stay in step
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import csxm.sytv.sujhj.R;

public class VeCompressBinding extends VeCompressBindingBase {
    // 两个 layout_ve_compress_file_info 子布局
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the five directly owned view IDs to slots 4 to 8.
     */
    public static final SparseIntArray viewIndices;

    static {
        // Sized 9, the same as the mapped array.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view in slot 1, and their bindings are placed in slots 2
        // and 3.
        includes.setIncludes(1,
                new String[]{"layout_ve_compress_file_info", "layout_ve_compress_file_info"},
                new int[]{2, 3},
                new int[]{R.layout.layout_ve_compress_file_info, R.layout.layout_ve_compress_file_info});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.sbResolution, 4);
        viewIndices.put(R.id.tvResolutionPercent, 5);
        viewIndices.put(R.id.sbBitrate, 6);
        viewIndices.put(R.id.tvBitratePercent, 7);
        viewIndices.put(R.id.tvStartCompress, 8);
    }

    public long mDirtyFlags = -1;

    public VeCompressBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 covers slots 0 to 8. Passing includes makes the mapping create the child
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndices));
    }

    private VeCompressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per include, which gives onFieldChange its ids 0 and 1.
        // The include in slot 3 is passed before the one in slot 2.
        super(bindingComponent, root, 2
                , (FileInfoBindingBase) bindings[3]
                , (FileInfoBindingBase) bindings[2]
                , (AppCompatSeekBar) bindings[6]
                , (AppCompatSeekBar) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // Marks each include as contained by this binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(fileInfoBinding1);
        this.setContainedBinding(fileInfoBinding2);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit. Example: after this call the flags equal 4, and
            // hasPendingBindings is true.
            mDirtyFlags = 0x4L;
        }
        // Invalidates both includes too, so their views are rebound in the same pass.
        fileInfoBinding2.invalidateAll();
        fileInfoBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileInfoBinding2.hasPendingBindings()) {
            return true;
        }
        if (fileInfoBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so observation in the children follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fileInfoBinding2.setLifecycleOwner(lifecycleOwner);
        fileInfoBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed include to its own handler. Any other id needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFileInfoBinding1((FileInfoBindingBase) object, fieldId);
            case 1:
                return onChangeFileInfoBinding2((FileInfoBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFileInfoBinding1(FileInfoBindingBase FileInfoBinding1, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object, so only that case
        // marks the include dirty.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1. Example: flags of 0 become 1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileInfoBinding2(FileInfoBindingBase FileInfoBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2. Example: flags of 1 become 3, so both includes are marked.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the includes run, so a change that arrives during their
        // rebind sets a fresh bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(fileInfoBinding2);
        ViewDataBinding.executeBindingsOn(fileInfoBinding1);
    }
}
