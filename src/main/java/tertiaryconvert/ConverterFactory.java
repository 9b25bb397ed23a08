/*
 * Delegates to primaryconvert.ConverterFactory, so tertiary specs become converters by the primary
 * rules.
 */
package tertiaryconvert;

import java.util.function.Function;

/** The tertiary family's converters: built from a spec as the primary family builds them. */
public final class ConverterFactory {

    private ConverterFactory() {
    }

    public static Function create(Object spec) {
        return primaryconvert.ConverterFactory.create(spec);
    }
}
