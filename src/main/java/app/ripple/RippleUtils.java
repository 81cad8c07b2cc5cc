/*
 * Helpers for ripple colour lists: one tests whether a drawable state array is enabled and also
 * focused, pressed or hovered; the other turns a null ripple colour into transparent and logs a
 * warning for one colour combination on API 22 to 27.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class RippleUtils {

    /**
     * State set used by checkRippleColor to sample the pressed colour.
     */
    public static final int[] enabledPressedStates = new int[]{
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };

    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Example: {state_enabled, state_pressed} gives true, {state_pressed} alone gives false
     * because enabled is missing, and an empty array gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] state) {

        boolean enabledState = false;
        boolean activeState = false;

        for (int attr : state) {
            if (attr == android.R.attr.state_enabled) {
                enabledState = true;
            } else if (attr == android.R.attr.state_focused
                    || attr == android.R.attr.state_pressed
                    || attr == android.R.attr.state_hovered) {
                activeState = true;
            }
        }

        return enabledState && activeState;
    }

    public static ColorStateList checkRippleColor(ColorStateList rippleColor) {

        if (rippleColor != null) {

            int sdkVersion = Build.VERSION.SDK_INT;

            // Warns only on API 22 to 27 inclusive when the default colour is fully transparent
            // but the enabled-pressed colour is not; the colour is returned unchanged either way.
            if ((sdkVersion >= Build.VERSION_CODES.LOLLIPOP_MR1) && (sdkVersion <= Build.VERSION_CODES.O_MR1)
                    && (Color.alpha(rippleColor.getDefaultColor()) == 0)
                    && (Color.alpha(rippleColor.getColorForState(enabledPressedStates, 0)) != 0)) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        } else {
            // A null input comes back as transparent, so callers never receive null.
            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        return rippleColor;
    }
}
