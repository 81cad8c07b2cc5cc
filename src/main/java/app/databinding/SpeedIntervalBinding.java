/*
 * Binds the speed and interval layout's two seek bars and three labels to typed fields. One
 * mapBindings pass fills a six-slot array keyed by viewIndices, and the private constructor casts
 * the slots. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, all under the binding's lock. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import csxm.sytv.sujhj.R;

public class SpeedIntervalBinding extends SpeedIntervalBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Five IDs fill slots 1 to 5. Slot 0 is the root LinearLayout.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.isb_interval, 3);// 间隔进度条
        viewIndices.put(R.id.isb_speed, 5);// 倍速进度条
        viewIndices.put(R.id.tv_interval_title, 1);// 间隔
        viewIndices.put(R.id.tv_interval_value, 2);// 间隔
        viewIndices.put(R.id.tv_speed, 4);// 倍速
    }

    public long mDirtyFlags = -1;

    public SpeedIntervalBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndices));
    }

    private SpeedIntervalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 5, 1, 2, 4: interval bar, speed bar, interval title,
        // interval value and speed label.
        super(bindingComponent, root, 0
                , (IndicatorSeekBar) bindings[3]// 间隔进度条
                , (IndicatorSeekBar) bindings[5]// 倍速进度条
                , (TextView) bindings[1]// 间隔
                , (TextView) bindings[2]// 间隔
                , (TextView) bindings[4]// 倍速
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores its arguments, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag reset is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
