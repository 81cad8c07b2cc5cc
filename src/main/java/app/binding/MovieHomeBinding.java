/*
 * Binds a home screen layout whose root is a FrameLayout to twelve typed view references, with no
 * data variables behind them. The public constructor has mapBindings walk the inflated tree into a
 * 13-slot array, with the root in slot 0 and the IDs in slots 1 to 12 as listed in the table. The
 * private constructor then casts each slot and passes it to the superclass. After that,
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings does nothing but
 * clear the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import csxm.sytv.sujhj.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class MovieHomeBinding extends SearchBinding {

    /**
     * Gives each layout view ID a slot in the array that mapBindings returns; each slot number
     * must be unique and smaller than the array size passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.etMovieKey, 2);
        sViewsWithIds.put(R.id.ivMovieSearch, 3);
        sViewsWithIds.put(R.id.rvMovieKindList, 4);
        sViewsWithIds.put(R.id.movieBanner, 5);
        sViewsWithIds.put(R.id.tvHotAll, 6);
        sViewsWithIds.put(R.id.rvHotList, 7);
        sViewsWithIds.put(R.id.tvMustSeeAll, 8);
        sViewsWithIds.put(R.id.rvMustSeeList, 9);
        sViewsWithIds.put(R.id.tvLikeAll, 10);
        sViewsWithIds.put(R.id.rvLikeList, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1; reads and writes happen under this object's lock.
     */
    public long mDirtyFlags = -1;

    public MovieHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve ID slots plus slot 0 for the root, so adding an entry to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MovieHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: etMovieKey from slot 2
        // goes first and event1Container from slot 1 second. A wrong type fails at the cast at
        // runtime.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[12]
            , (ImageView) bindings[3]
            , (Banner) bindings[5]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[11]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings; because no variables exist, that
        // pass only clears mDirtyFlags.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
