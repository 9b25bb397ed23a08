/*
 * Recursion runs through parse and value. parse dispatches on the source type, key and value
 * convert each entry, and value calls parse again for nested objects. Any other source, null
 * included, gives an empty array.
 */
package primaryconvert;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a config source into a SparseArray keyed by the int ids RemoteConfig reads. The source can be
 * a SparseArray (taken as it is), a Map or JSONObject with int (or numeric string) keys, or JSON text.
 * Nested objects become SparseArrays (value sets), arrays become Lists and JSON numbers Doubles.
 */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static SparseArray parse(Object source) {
        if (source instanceof SparseArray) {
            return (SparseArray) source;
        }
        if (source instanceof String) {
            try {
                return toSparseArray(new JSONObject((String) source));
            } catch (JSONException e) {
                // Text that is not one JSON object, such as "[1]", surfaces as
                // IllegalArgumentException with the JSONException kept as its cause.
                throw new IllegalArgumentException("config is not a JSON object", e);
            }
        }
        if (source instanceof JSONObject) {
            return toSparseArray((JSONObject) source);
        }
        if (source instanceof Map) {
            SparseArray out = new SparseArray();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) source).entrySet()) {
                out.put(key(e.getKey()), value(e.getValue()));
            }
            return out;
        }
        return new SparseArray();
    }

    private static SparseArray toSparseArray(JSONObject json) {
        SparseArray out = new SparseArray();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            out.put(key(k), value(json.opt(k)));
        }
        return out;
    }

    private static int key(Object k) {
        // Numeric keys are truncated by intValue (8026.7 gives 8026); other keys are trimmed and
        // parsed, so " 8026 " works and "abc" throws NumberFormatException.
        return (k instanceof Number) ? ((Number) k).intValue() : Integer.parseInt(String.valueOf(k).trim());
    }

    private static Object value(Object v) {
        // Java null and JSON's NULL sentinel both store null under the key.
        if (v == null || v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof JSONObject || v instanceof Map) {
            // Nested objects recurse, so {"8311":{"8478":false}} gives a SparseArray whose 8311
            // entry is another SparseArray.
            return parse(v);
        }
        if (v instanceof JSONArray) {
            JSONArray array = (JSONArray) v;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.opt(i)));
            }
            return list;
        }
        // Integers and longs widen to Double, so 5 reads back as 5.0; Doubles and non-numbers pass
        // through unchanged.
        if (v instanceof Number && !(v instanceof Double)) {
            return ((Number) v).doubleValue();
        }
        return v;
    }
}
