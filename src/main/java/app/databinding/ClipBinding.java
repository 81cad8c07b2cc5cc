/*
 * Binds the clip layout's two time labels, start button and track view to typed fields. The views
 * are found with a single mapBindings pass keyed by viewIndices, then cast by slot in the private
 * constructor. mDirtyFlags is the only state: invalidateAll sets it to 1, hasPendingBindings tests
 * it for nonzero and executeBindings sets it back to 0, all under the object's lock. Nothing is
 * bound to data, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import csxm.sytv.sujhj.R;

public class ClipBinding extends ClipBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Slots run from 1 to 4. Slot 0 belongs to the root LinearLayout.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_cut_end_time, 3);// 结束时间控件
        viewIndices.put(R.id.tv_cut_start_time, 2);// 开始时间控件
        viewIndices.put(R.id.tv_start_cut, 4);// 开始裁剪控件(按钮)
        viewIndices.put(R.id.video_track_view, 1);// 剪辑轨道
    }

    public long mDirtyFlags = -1;

    public ClipBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is one more than the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private ClipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: the end time view in slot 3 comes first. A
        // cast that does not match the layout's widget type throws at construction.
        super(bindingComponent
                , root
                , 0
                , (TextView) bindings[3]//endTimeView
                , (TextView) bindings[2]//startTimeView
                , (TextView) bindings[4]//startCutView
                , (ScrollClipVideoTrackView) bindings[1]//trackView
        );
        ((LinearLayout) bindings[0]).setTag(null);// 根视图
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        // No variables exist, so the id and value are ignored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
