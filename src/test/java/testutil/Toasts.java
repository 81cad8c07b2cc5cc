/*
 * Gives the text of the newest toast. It first idles the main looper so a toast posted there is
 * shown, then searches the toast's view for the first text view. The result is null when no toast
 * has been shown or the view holds no text view.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * Reads the newest toast, which the utility library shows through a view of its own.
 */
public class Toasts {

    public static String latestText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : findText(toast.getView());
    }

    /**
     * The search is depth-first in child order, so the first text view found wins, even one nested
     * inside an earlier child group.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
