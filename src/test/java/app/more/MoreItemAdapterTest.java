/*
 * Robolectric test that binds a plain MoreItem and a SwitchItem through MoreItemAdapter in a real
 * RecyclerView. It checks which texts and icons each row shows. resId reads back, through
 * Robolectric's shadow, the resource a drawable was created from.
 */
package app.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.entity.MoreItem;
import com.stark.more.entity.SwitchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import csxm.sytv.sujhj.R;

@RunWith(RobolectricTestRunner.class)
public class MoreItemAdapterTest {

    @Test
    public void bindsAPlainRowAndASwitchRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is built with the item_more layout, whose ids are the views checked below.
        MoreItemAdapter adapter = new MoreItemAdapter(R.layout.item_more);
        adapter.setList(List.of(new MoreItem(R.drawable.ic_more, "About", 0),
                new SwitchItem(0, "Recommend", R.drawable.ic_switch_on, R.drawable.ic_switch_off, false)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out, so both rows exist as children 0
        // and 1.
        shadowOf(Looper.getMainLooper()).idle();

        View plain = list.getChildAt(0);
        assertEquals("About", ((TextView) plain.findViewById(R.id.tv_name)).getText().toString());
        // The plain row shows its own icon and hides the right icon.
        assertEquals(R.drawable.ic_more, resId(plain, R.id.iv_img));
        assertEquals(View.GONE, plain.findViewById(R.id.iv_right).getVisibility());

        // The switch row has no left icon; its right icon shows the off state.
        View switchRow = list.getChildAt(1);
        assertEquals("Recommend", ((TextView) switchRow.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, switchRow.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.VISIBLE, switchRow.findViewById(R.id.iv_right).getVisibility());
        // The SwitchItem's final false selects ic_switch_off rather than ic_switch_on.
        assertEquals(R.drawable.ic_switch_off, resId(switchRow, R.id.iv_right));
    }

    private static int resId(View row, int id) {
        // Returns the resource id the image view's drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
