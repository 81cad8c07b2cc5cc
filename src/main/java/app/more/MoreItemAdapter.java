/*
 * Fills list rows for settings-style items from a caller-chosen layout. Each view is looked up and
 * null-checked, so layouts that omit a view still work, and switch items are handed their
 * right-side view.
 */
package app.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.entity.MoreItem;
import com.stark.more.entity.SwitchItem;

import csxm.sytv.sujhj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MoreItemAdapter extends BaseQuickAdapter {

    public MoreItemAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The adapter is untyped, so any item that is not a MoreItem fails this cast.
        MoreItem item = (MoreItem) o;
        ImageView iv_img = holder.findView(R.id.iv_img);
        if (iv_img != null) {
            // An id of 0 or less means no image, so the view is hidden. A positive id, such as any
            // real drawable resource id, is shown.
            if (item.getImgId() <= 0) {
                iv_img.setVisibility(View.GONE);
            } else {
                iv_img.setVisibility(View.VISIBLE);
                iv_img.setImageResource(item.getImgId());
            }
        }
        TextView tv_name = holder.findView(R.id.tv_name);
        if (tv_name != null) {
            tv_name.setText(item.getName());
        }
        ImageView iv_right = holder.findView(R.id.iv_right);
        if (iv_right != null) {
            // The same rule applies to the right image: an id of 0 or below hides it.
            if (item.getRightImgId() <= 0) {
                iv_right.setVisibility(View.GONE);
            } else {
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(item.getRightImgId());
            }
        }
        // Switch items receive the right image view, which is null when the row layout lacks it.
        if (item instanceof SwitchItem) {
            SwitchItem switchItem = (SwitchItem) item;
            switchItem.setViewSwitch(iv_right);
        }
    }
}
