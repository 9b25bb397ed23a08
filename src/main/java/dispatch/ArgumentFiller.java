/*
 * Writes the call id and the return type into a SparseArray of arguments, and recognises an array
 * filled that way. isValueSetCall reads only the fixed keys KEY_CALL_ID and KEY_RETURN_TYPE. An
 * array filled with other keys is therefore never recognised.
 */
package dispatch;

import android.util.SparseArray;

/**
 * Fills the argument array of a converter call: the call id under keyCallId and the expected return
 * type under keyRetType. RemoteConfig always asks for the value set (-99999986) as a SparseArray.
 */
public final class ArgumentFiller {

    /** Call id that asks a converter for its value set. */
    public static final int CALL_GET_VALUE_SET = -99999986;
    public static final int KEY_CALL_ID = -99999987;
    public static final int KEY_RETURN_TYPE = -99999985;

    private ArgumentFiller() {
    }

    @SuppressWarnings("unchecked")
    public static void fill(int callId, SparseArray args, int keyCallId, int keyRetType, Class retType) {
        // callId is boxed to an Integer, which is why isValueSetCall compares using
        // Integer.valueOf and equals. A second fill with the same keys overwrites both entries.
        args.put(keyCallId, callId);
        args.put(keyRetType, retType);
    }

    /** True when args were filled for a "get value set" call that accepts a SparseArray. */
    public static boolean isValueSetCall(Object args) {
        // Anything else, including null, gives false.
        if (!(args instanceof SparseArray)) {
            return false;
        }
        SparseArray a = (SparseArray) args;
        Object retType = a.get(KEY_RETURN_TYPE);
        // Example: CALL_GET_VALUE_SET under KEY_CALL_ID with Object.class under KEY_RETURN_TYPE
        // gives true, because a SparseArray is an Object. String.class or a missing type gives
        // false.
        return Integer.valueOf(CALL_GET_VALUE_SET).equals(a.get(KEY_CALL_ID))
                && retType instanceof Class && ((Class<?>) retType).isAssignableFrom(SparseArray.class);
    }
}
