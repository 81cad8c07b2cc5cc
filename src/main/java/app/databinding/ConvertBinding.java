/*
 * Binds the convert layout's format list, file name label and two buttons to typed fields. The
 * views are collected in one mapBindings pass using viewIndices and cast by slot. The flag field
 * mDirtyFlags is the only state: invalidateAll marks it, hasPendingBindings checks it and
 * executeBindings clears it. Each access is synchronized on the binding. No data is bound.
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

public class ConvertBinding extends ConvertBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Maps view IDs to slots 1 to 4. Slot 0 is the root.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.rvFormat, 3);// 格式列表
        viewIndices.put(R.id.tvFileName, 1);// 文件名
        viewIndices.put(R.id.tvSelFormat, 2);// 选择格式(按钮)
        viewIndices.put(R.id.tvStartConvert, 4);// 开始转换(按钮)
    }

    public long mDirtyFlags = -1;

    public ConvertBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private ConvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]// 格式列表
                , (TextView) bindings[1]// 文件名
                , (TextView) bindings[2]// 选择格式(按钮)
                , (TextView) bindings[4]// 开始转换(按钮)
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Makes the binding reachable from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag, then asks the library to schedule executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Ignores the arguments, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset is the whole rebind, since no view takes values from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
