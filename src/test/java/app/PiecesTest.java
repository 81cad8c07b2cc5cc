/*
 * Robolectric tests for two helpers: JsonUtil's integer lookup with a string default, and
 * RippleUtils' state check and its fallback for a null color.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.json.JsonUtil;
import app.ripple.RippleUtils;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {

    @Test
    public void jsonIntFallsBackToTheParsedDefaultWhichMustBeNumeric() throws Exception {
        JSONObject json = new JSONObject("{\"n\":3,\"s\":\"x\"}");
        assertEquals(3, JsonUtil.getIntOrDefault("7", json, "n"));
        // A present numeric value wins. A missing key, or a value that is not a number, falls back
        // to the parsed default of 7.
        assertEquals(7, JsonUtil.getIntOrDefault("7", json, "missing"));
        assertEquals(7, JsonUtil.getIntOrDefault("7", json, "s"));
        // The default is parsed even when the key exists, so a non-numeric default throws.
        assertThrows(NumberFormatException.class, () -> JsonUtil.getIntOrDefault("seven", json, "n"));
    }

    @Test
    public void rippleStatesAndColors() {
        int enabled = android.R.attr.state_enabled;
        // Enabled together with hovered or focused passes. Enabled with checked, pressed without
        // enabled, and an empty array all fail.
        assertTrue(RippleUtils.hasEnabledAndActiveState(new int[]{android.R.attr.state_hovered, enabled}));
        assertTrue(RippleUtils.hasEnabledAndActiveState(new int[]{enabled, android.R.attr.state_focused}));
        assertFalse(RippleUtils.hasEnabledAndActiveState(new int[]{enabled, android.R.attr.state_checked}));
        assertFalse(RippleUtils.hasEnabledAndActiveState(new int[]{android.R.attr.state_pressed}));
        assertFalse(RippleUtils.hasEnabledAndActiveState(new int[0]));

        // A null ripple color becomes a transparent list, while a non-null list is returned as the
        // same object.
        assertEquals(Color.TRANSPARENT, RippleUtils.checkRippleColor(null).getDefaultColor());
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        assertSame(red, RippleUtils.checkRippleColor(red));
    }
}
