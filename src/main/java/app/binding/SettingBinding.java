/*
 * Binds a settings layout whose root is a FrameLayout to an event container and five image views,
 * with no variables or observed fields. The public constructor maps the tree into a 7-slot array.
 * The private one casts slots 1 to 6 into the superclass parameter order, clears the root's layout
 * tag, tags the root with this binding and marks it dirty. executeBindings later just clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkEvent5Container;

public class SettingBinding extends SettingBaseBinding {

    /**
     * Assigns slots 1 to 6 in the order the IDs are listed; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivFeedback, 2);
        sViewsWithIds.put(R.id.ivAbout, 3);
        sViewsWithIds.put(R.id.ivAgreement, 4);
        sViewsWithIds.put(R.id.ivPrivacy, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }
    public long mDirtyFlags = -1;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the six mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (event5Container) goes first, then the images from slots 3, 4, 2, 5 and 1,
        // matching the parameters ivAbout, ivAgreement, ivFeedback, ivPrivacy and ivSetting.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets one dirty bit under the lock, so hasPendingBindings returns true until the
        // requested rebind clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted without storing anything, because the layout has
        // no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
