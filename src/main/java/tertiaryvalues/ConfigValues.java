package tertiaryvalues;

/**
 * Typed read of one raw config value for the tertiary family: the value itself when it is of the asked
 * type, otherwise the caller's default (also for a missing value).
 */
public final class ConfigValues {

    private ConfigValues() {
    }

    public static Object get(Object raw, Class<?> type, Object dflt) {
        return type.isInstance(raw) ? raw : dflt;
    }
}
