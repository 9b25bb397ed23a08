package androidx.constraintlayout.core.motion;

/** App string helper under a short name. */
public final class a_2 {
    private a_2() {
    }

    /** prefix followed by the value, e.g. for error messages. */
    public static String m(Object value, String prefix) {
        return prefix + value;
    }
}
