package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's spacer provider (not served): a blank row of the given height in dp,
 * under a view type that the adapter's own rows never use.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE_SPACE = 0;
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_SPACE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View space = new View(parent.getContext());
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * parent.getResources().getDisplayMetrics().density)));
        return new BaseViewHolder(space);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
