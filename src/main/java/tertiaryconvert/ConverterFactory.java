package tertiaryconvert;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Turns a converter spec held in the config into a converter for the tertiary family. A spec that is
 * already a converter is used as it is; a value set (SparseArray) becomes a converter that answers a
 * "get value set" call (see dispatch.ArgumentFiller) with that set. Anything else gives null.
 */
public final class ConverterFactory {

    private ConverterFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Function create(Object spec) {
        if (spec instanceof Function) {
            return (Function) spec;
        }
        if (spec instanceof SparseArray) {
            SparseArray valueSet = (SparseArray) spec;
            return args -> dispatch.ArgumentFiller.isValueSetCall(args) ? valueSet : null;
        }
        return null;
    }
}
