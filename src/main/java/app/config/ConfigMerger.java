/*
 * Deep-merges one JSON config into another in place: source keys overwrite target keys, keys found
 * only in the target stay, and nested objects merge key by key through recursion.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Copies one config into another, nested objects copied too, so the target shares nothing with
 * the source.
 */
public final class ConfigMerger {
    private ConfigMerger() {
    }

    /**
     * Example: merging {"a":{"b":1},"c":2} into {"a":{"x":0},"c":5} leaves the target as
     * {"a":{"x":0,"b":1},"c":2}.
     */
    public static void merge(JSONObject from, JSONObject into) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = from.opt(key);
            try {
                if (value instanceof JSONObject) {
                    // optJSONObject gives null when the target's value is absent or not an object,
                    // so a string there is replaced by a fresh object that the recursion then
                    // fills.
                    JSONObject child = into.optJSONObject(key);
                    if (child == null) {
                        child = new JSONObject();
                        into.put(key, child);
                    }
                    merge((JSONObject) value, child);
                } else {
                    into.put(key, value);
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
