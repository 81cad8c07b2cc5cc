/*
 * Lists saved files with precomputed name, date and size strings, and picks the thumbnail by the
 * integer type field. Type 0 and type 1 load the file itself through Glide, with type 1 also
 * showing the video overlay. Type 2 shows the fixed wj_yp icon. Type 3 picks a document icon from
 * the path's extension. Rows are drawn by the provider for view type 1, registered after a
 * single-span provider built with 122.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.sytv.sujhj.R;

import bean.MediaFileItem;
import util.FileTimeUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MyFileAdapter extends StkProviderMultiAdapter<MediaFileItem> {
    public MyFileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(122));
        addItemProvider(new MyFileProvider());
    }

    public class MyFileProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_file;
        }

        @Override
        public void convert(BaseViewHolder holder, Object datum) {
            MediaFileItem item = (MediaFileItem) datum;

            // Name, date and size are already display strings on the item, so no formatting
            // happens here.
            holder.setText(R.id.tvMyFileItemName, item.name);
            holder.setText(R.id.tvMyFileItemDate, item.date);
            holder.setText(R.id.tvMyFileItemSize, item.size);

            // A type outside 0 to 3 sets neither the image nor the overlay, so the row keeps
            // whatever its previously bound item showed.
            switch (item.type) {
                case 0:
                    holder.getView(R.id.ivMyFileItemVideo).setVisibility(View.GONE);
                    // The overlay is hidden for type 0 before loading, which matters because a
                    // recycled type 1 row may have left it visible.
                    Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivMyFileItemImg));
                    break;

                case 1:
                    holder.getView(R.id.ivMyFileItemVideo).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivMyFileItemImg));
                    break;

                case 2:
                    holder.getView(R.id.ivMyFileItemVideo).setVisibility(View.GONE);
                    // A fixed drawable replaces any earlier Glide image on this view.
                    holder.setImageResource(R.id.ivMyFileItemImg, R.drawable.wj_yp);
                    break;

                case 3:
                    holder.getView(R.id.ivMyFileItemVideo).setVisibility(View.GONE);
                    // The extension with its dot, "" when the name has none.
                    String end = FileTimeUtil.getExtension(item.path);
                    // wj_word is the fallback for any extension not matched below, including the
                    // empty string for names without a dot.
                    int resId = R.drawable.wj_word;
                    // The checks are exact, case-sensitive string matches: ".PDF" and ".TXT" are
                    // listed, but ".DOCX" or ".Pptx" fall through to wj_word.
                    if (end.equals(".pdf") || end.equals(".PDF")) {
                        resId = R.drawable.wj_pdf;
                    } else if (end.equals(".ppt") || end.equals(".pptx")) {
                        resId = R.drawable.wj_ppt;
                    } else if (end.equals(".txt") || end.equals(".TXT")) {
                        resId = R.drawable.wj_txt;
                    } else if (end.equals(".doc") || end.equals(".docx")) {
                        resId = R.drawable.wj_word;
                    } else if (end.equals(".xls") || end.equals(".xlsx")) {
                        resId = R.drawable.wj_excel;
                    }
                    holder.setImageResource(R.id.ivMyFileItemImg, resId);
                    break;
            }
        }
    }
}
