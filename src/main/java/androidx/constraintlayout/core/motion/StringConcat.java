/*
 * Joins a prefix and a value by string concatenation; a null prefix or null value appears as
 * "null".
 */
package androidx.constraintlayout.core.motion;

/** App string helper: a prefix joined to a value. */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by the value, e.g. for error messages. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
