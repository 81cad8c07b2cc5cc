/*
 * Binds the file info layout's title, size and resolution labels to typed fields. The view tree is
 * mapped once into a six-slot array keyed by viewIndices, and the private constructor casts the
 * slots. mDirtyFlags is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, under the binding's lock. No values are bound from data, so the text in these
 * labels is set directly by callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.sytv.sujhj.R;

/**
 * 文件信息
 */
public class FileInfoBinding extends FileInfoBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {

        // Five IDs fill slots 1 to 5. Slot 0 is the root ConstraintLayout.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tvTitle, 1);
        viewIndices.put(R.id.tvFileSizeTitle, 2);
        viewIndices.put(R.id.tvFileSize, 3);
        viewIndices.put(R.id.tvResolutionTitle, 4);
        viewIndices.put(R.id.tvResolution, 5);
    }
    public long mDirtyFlags = -1;

    public FileInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings(bindingComponent, root, 6, null, viewIndices); 这操作是将当前布局(所有真实节点)都走一遍，存储到一个数组中去，然后赋给自身的成员变量，免得每次使用都要去遍历
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndices));
    }

    /**
     * Receives the mapped array from the public constructor. Each slot must hold the widget type
     * it is cast to.
     */
    private FileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3, 2, 5, 4, 1 to match the base constructor's parameters: size,
        // size title, resolution, resolution title and title.
        super(bindingComponent
                , root
                , 0
                , (TextView) bindings[3]// viewFileSize
                , (TextView) bindings[2]// viewFileSizeTitle
                , (TextView) bindings[5]// 分辨率,viewResolution
                , (TextView) bindings[4]// 分辨率标题,viewResolutionTitle
                , (TextView) bindings[1]// 标题,viewTitle
        );
        ((ConstraintLayout) bindings[0]).setTag(null);// 根视图
        // Lets the binding be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending flag, then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the point invalidateAll runs until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag finishes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
