/*
 * Delegates to primaryvalues.ConfigValues, so tertiary reads fall back exactly as primary ones do.
 */
package tertiaryvalues;

/** Typed read of one raw config value for the tertiary family, as the primary family reads it. */
public final class ConfigValues {

    private ConfigValues() {
    }

    public static Object get(Object raw, Class<?> type, Object dflt) {
        return primaryvalues.ConfigValues.get(raw, type, dflt);
    }
}
