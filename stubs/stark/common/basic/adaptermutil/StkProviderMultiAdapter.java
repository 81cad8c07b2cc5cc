package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the maker's provider adapter (not served): every item is a row of the app's own
 * provider, view type {@link #TYPE_ITEM}.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int TYPE_ITEM = 1;

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_ITEM;
    }

    /**
     * The items the adapter shows.
     */
    public List<T> getValidData() {
        return getData();
    }
}
