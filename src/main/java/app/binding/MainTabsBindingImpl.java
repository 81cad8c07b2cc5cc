/*
 * Concrete binding that collects the tab views from a layout rooted in a relative layout and
 * passes them to the abstract parent. It has no variables, so its only state is a dirty flag.
 * Construction sets the flag, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class MainTabsBindingImpl extends MainTabsBinding  {

    /**
     * Slot numbers follow this map, not the parent's parameter order. ivHome takes slot 2 and
     * ivFile slot 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.flHome, 1);
        VIEW_ID_MAP.put(R.id.ivHome, 2);
        VIEW_ID_MAP.put(R.id.ivFile, 3);
        VIEW_ID_MAP.put(R.id.ivMovie, 4);
        VIEW_ID_MAP.put(R.id.ivMy, 5);
    }

    /**
     * Non-zero means a rebind is pending. The initial all-bits value is replaced by 1 in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 holds the root in slot 0 plus the five mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * Because fileTab comes before homeTab in the parent's parameters, slot 3 is cast before slot
     * 2.
     */
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding only after the parent has received all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, since no variables need tracking.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A check under the lock keeps the result consistent with concurrent calls to
            // invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, because the layout binds no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
