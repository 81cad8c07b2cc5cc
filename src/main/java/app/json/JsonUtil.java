/*
 * Reads an int under a key and otherwise falls back to a default given as a string. The default is
 * parsed even when the key is present, so a non-numeric default throws.
 */
package app.json;

import org.json.JSONObject;

public final class JsonUtil {

    public static int getIntOrDefault(String defaultValue, JSONObject jsonObj, String key) {
        return jsonObj.optInt(key, Integer.valueOf(defaultValue));
    }

}
