/*
 * Lists recordings with a cover image loaded by Glide from the recording's own path, plus its
 * name, date and size. Rows are drawn by the provider for view type 1 using record_list_item,
 * registered after a single-span provider built with 82.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import flc.ast.bean.RecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class RecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new RecordProvider());
    }

    public class RecordProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.record_list_item;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            RecordBean bean = (RecordBean) data;
            // The cover is loaded from the recording file itself, so Glide's decoding of that file
            // decides what image appears.
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) holder.getView(R.id.ivRecordCover));
            holder.setText(R.id.tvVideoName, bean.getName());
            // Date and size are taken as strings already formatted on the bean, so this provider
            // does no conversion.
            holder.setText(R.id.tvVideoTime, bean.getDate());
            holder.setText(R.id.tvVideoSize, bean.getSize());
        }
    }
}
