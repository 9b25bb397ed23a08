/*
 * Wraps a parsed config held in Android SparseArrays and answers typed questions about it. The
 * variant fixed at construction picks one of three value readers and converter factories. bind
 * stores a parsed source into data and then runs load, which walks the accessors and direct key
 * reads in a fixed order for each variant. Many flags are nested: the entry at key 8311 or 8312 is
 * turned into a Function by a ConverterFactory, applied to an argument array filled by
 * ArgumentFiller, and read again only when the result is a SparseArray. Each accessor returns a
 * fixed value when its array is null.
 */
package app.config;

import android.util.SparseArray;

import dispatch.ArgumentFiller;
import primaryconvert.ConfigParser;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

/**
 * Instances stay mutable after construction: data, items and extras are public and can be replaced
 * at any time, so every accessor reads the current arrays on each call rather than caching
 * anything.
 */
public final class RemoteConfig {

    /**
     * Chooses the backend. 0 selects the primary readers and 1 the secondary ones. Any other value
     * takes the default arm, which uses tertiary in most methods but secondary in isEnabled.
     * isActive, isVisible, isMuted, isLocked, isCompleted, getText and getLabel have no switch and
     * ignore it.
     */
    public final int variant;
    /**
     * Top-level keyed entries, replaced by bind when it is given a non-null source. Every is*
     * accessor and load read it, and while it is null those accessors return their fixed
     * fallbacks.
     */
    public SparseArray data;
    /**
     * Read by hasItems, getText, getLabel and getConverter; nothing in this class assigns it, so
     * it only holds what a caller stores here.
     */
    public SparseArray items;
    public SparseArray extras;

    /**
     * Leaves data, items and extras null, so until they are filled every accessor returns its null
     * fallback; for example isEnabled() gives true and hasItems() gives false.
     */
    public RemoteConfig(int variant) {
        this.variant = variant;
    }

    // Typed accessors
    public boolean isEnabled() {
        // Reads key 8026 from data. Variant 0 goes through primaryvalues, while 1 and every other
        // value go through secondaryvalues. A null data yields true, but when data exists the
        // lookup is given false as its fallback, so the two "no value" cases can answer
        // differently.
        switch (this.variant) {
            default: {
                return (this.data != null)
                        ? (Boolean) secondaryvalues.ConfigValues.get(data.get(8026), Boolean.class, false)
                        : true;
            }
            case 0: {
                return (this.data != null)
                        ? (Boolean) primaryvalues.ConfigValues.get(data.get(8026), Boolean.class, false)
                        : true;
            }
            case 1: {
                return (this.data != null)
                        ? (Boolean) secondaryvalues.ConfigValues.get(data.get(8026), Boolean.class, false)
                        : true;
            }
        }
    }

    public boolean isActive() {
        // Always uses primaryvalues whatever the variant, reading key 8024; true when data is
        // null, false passed as the lookup fallback otherwise.
        return (this.data != null)
                ? (Boolean) primaryvalues.ConfigValues.get(data.get(8024), Boolean.class, false)
                : true;
    }

    public boolean isVisible() {
        // Same shape as isActive with key 8023, again fixed to primaryvalues.
        return (this.data != null)
                ? (Boolean) primaryvalues.ConfigValues.get(data.get(8023), Boolean.class, false)
                : true;
    }

    public boolean isMuted() {
        // Same shape with key 8025 through primaryvalues; load for variant 1 and other variants
        // reads this key directly instead of calling here.
        return (this.data != null)
                ? (Boolean) primaryvalues.ConfigValues.get(data.get(8025), Boolean.class, false)
                : true;
    }

    public boolean isLocked() {
        // Fixed to secondaryvalues and key 8480; load for variant 0 reads the same key 8480
        // through primaryvalues itself instead.
        return (this.data != null)
                ? (Boolean) secondaryvalues.ConfigValues.get(data.get(8480), Boolean.class, false)
                : true;
    }

    public boolean isReady() {
        // Two-step lookup: the entry at key 8311 is handed to a ConverterFactory, and when that
        // yields a Function it is applied to an argument array prepared by ArgumentFiller; only a
        // SparseArray result is then read at key 8478. Any break in that chain, such as null data,
        // a null function or a result of another type, falls through to true.
        switch (this.variant) {
            default: {
                if (this.data != null) {
                    Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        // args is filled with the call id and the expected return type SparseArray
                        // before apply, so the function receives them on the next line.
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        // instanceof is false for null too, so a function that returns null also
                        // reaches the true fallback below.
                        if (result instanceof SparseArray) {
                            return (Boolean) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8478), Boolean.class, false);
                        }
                    }
                }
                return true;
            }
            // Same chain as the default arm, but through primaryconvert and primaryvalues.
            case 0: {
                if (this.data != null) {
                    Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        if (result instanceof SparseArray) {
                            return (Boolean) primaryvalues.ConfigValues.get(((SparseArray) result).get(8478), Boolean.class, false);
                        }
                    }
                }
                return true;
            }
            // Identical to the default arm, so variant 1 and any unknown variant share the
            // secondary backends in this method.
            case 1: {
                if (this.data != null) {
                    Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        if (result instanceof SparseArray) {
                            return (Boolean) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8478), Boolean.class, false);
                        }
                    }
                }
                return true;
            }
        }
    }

    public final boolean isPaused() {
        // Same converter chain as isReady but reads key 8027 of the result and falls back to
        // false, not true, so a missing config means not paused. Unlike isReady, the default arm
        // here uses the tertiary backends.
        switch (this.variant) {
            default: {
                if (this.data != null) {
                    Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        if (result instanceof SparseArray) {
                            return (Boolean) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8027), Boolean.class, false);
                        }
                    }
                }
                return false;
            }
            // Primary backends for variant 0; the fallback stays false on every path.
            case 0: {
                if (this.data != null) {
                    Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        if (result instanceof SparseArray) {
                            return (Boolean) primaryvalues.ConfigValues.get(((SparseArray) result).get(8027), Boolean.class, false);
                        }
                    }
                }
                return false;
            }
            // Variant 1 uses the secondary backends, as in isReady.
            case 1: {
                if (this.data != null) {
                    Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                    if (converterFn != null) {
                        SparseArray args = new SparseArray();
                        ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                        Object result = converterFn.apply(args);
                        if (result instanceof SparseArray) {
                            return (Boolean) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8027), Boolean.class, false);
                        }
                    }
                }
                return false;
            }
        }
    }

    public boolean isCompleted() {
        // Ignores variant and always goes through tertiaryconvert and tertiaryvalues, reading key
        // 8028 of the converted result. A null data, a null function or a non-SparseArray result
        // returns true.
        if (data != null) {
            Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
            if (converterFn != null) {
                SparseArray args = new SparseArray();
                ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                Object result = converterFn.apply(args);
                if (result instanceof SparseArray) {
                    return (Boolean) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8028), Boolean.class, false);
                }
            }
        }
        return true;
    }

    public final boolean hasItems() {
        // All three arms compute the same test, so variant has no effect: null or empty items
        // gives false, and getLabel and getConverter rely on that to skip their lookups.
        return switch (this.variant) {
            default -> items != null && items.size() > 0;
            case 0 -> items != null && items.size() > 0;
            case 1 -> items != null && items.size() > 0;
        };
    }

    public String getText() {
        // Checks items only for null, not for emptiness, so an empty items still reaches
        // ConfigValues.get with whatever SparseArray.get(8411) returns, which is null for a
        // missing key. A null items yields the empty string, whereas getLabel yields null.
        return (this.items != null)
                ? (String) primaryvalues.ConfigValues.get(items.get(8411), String.class, null)
                : "";
    }

    public String getLabel() {
        // Guarded by hasItems, so both null and empty items give null; otherwise key 3 is read
        // through secondaryvalues whatever the variant.
        return hasItems()
                ? (String) secondaryvalues.ConfigValues.get(items.get(3), String.class, null)
                : null;
    }

    public final Function getConverter() {
        // Builds a Function from the entry at key 8300 of items with the converter and reader for
        // the variant, and returns it without applying it. Null or empty items gives null.
        return switch (this.variant) {
            default -> hasItems()
                    ? tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(items.get(8300), Object.class, null))
                    : null;
            case 0 -> hasItems()
                    ? primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(items.get(8300), Object.class, null))
                    : null;
            case 1 -> hasItems()
                    ? secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(items.get(8300), Object.class, null))
                    : null;
        };
    }

    // Reads each config value in turn; the values are only evaluated, not kept.
    public final void load() {
        // Variant 0 path. Key 8311 is converted and applied five times here: by isPaused, for
        // events, for screens, by isReady and for key 8028. A converter with side effects
        // therefore sees five calls per load.
        if (this.variant == 0) {
            isActive();
            if (this.data != null) {
                // This converter is built from key 8312, not 8311. Its result is read as two
                // doubles at 8481 and 8482, each given 0 as the fallback.
                Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8312), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        double le = (Double) primaryvalues.ConfigValues.get(((SparseArray) result).get(8481), Double.class, (double) 0);
                        double re = (Double) primaryvalues.ConfigValues.get(((SparseArray) result).get(8482), Double.class, (double) 0);
                    }

                }

            }
            // Under variant 0, isEnabled and isPaused take their case 0 arms, keeping every read
            // in this branch on the primary backends.
            isEnabled();
            isVisible();
            isPaused();
            // Direct reads of data at 8484, 8480 and 8487 follow, mixed with accessor calls; each
            // string read gets null as its fallback and each flag gets false.
            String s2s = (this.data != null)
                    ? (String) primaryvalues.ConfigValues.get(this.data.get(8484), String.class, null)
                    : null;
            boolean isConsentAgreed = (this.data != null)
                    ? (Boolean) primaryvalues.ConfigValues.get(this.data.get(8480), Boolean.class, false)
                    : false;
            String s2c = (this.data != null)
                    ? (String) primaryvalues.ConfigValues.get(this.data.get(8487), String.class, null)
                    : null;
            isMuted();
            boolean isClickable = (this.data != null)
                    ? (Boolean) primaryvalues.ConfigValues.get(this.data.get(8479), Boolean.class, false)
                    : false;

            String viewType = (this.data != null)
                    ? (String) primaryvalues.ConfigValues.get(this.data.get(8485), String.class, null)
                    : null;
            // A list falls back to a fresh LinkedList when data, the function or a SparseArray
            // result is missing. Only when a result exists is the list taken from
            // ConfigValues.get, which is given null as its fallback, so the loop below checks for
            // null.
            List events;
            if (this.data != null) {
                Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        events = (List) primaryvalues.ConfigValues.get(((SparseArray) result).get(8476), List.class, null);
                    else events = new LinkedList();
                } else events = new LinkedList();
            } else events = new LinkedList();
            // String.valueOf(Object) turns a null reference into the text "null", so this call
            // does not throw when events is null.
            String.valueOf(events);
            // Each element is cast to String, so a list holding any other type throws
            // ClassCastException at this cast.
            if (events != null) for (Object event : events) {
                String e = ((String) event);
            }
            // Screens mirror events but read key 8477 of a freshly converted 8311 result.
            List screens;
            if (this.data != null) {
                Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        screens = (List) primaryvalues.ConfigValues.get(((SparseArray) result).get(8477), List.class, null);
                    else screens = new LinkedList();
                } else screens = new LinkedList();
            } else screens = new LinkedList();
            String.valueOf(screens);
            if (screens != null) for (Object screen : screens) {
                String s = ((String) screen);
            }
            String s2p = (this.data != null)
                    ? (String) primaryvalues.ConfigValues.get(this.data.get(8486), String.class, null)
                    : null;
            // isReady runs its own 8311 chain, and key 8480 is then read a second time through
            // primaryvalues.
            isReady();
            boolean adCacheOnPlayAllowed = (this.data != null)
                    ? (Boolean) primaryvalues.ConfigValues.get(this.data.get(8480), Boolean.class, false)
                    : false;

            // Reads key 8028 of the 8311 result, the key isCompleted uses, but through
            // primaryvalues.
            if (this.data != null) {
                Function converterFn = primaryconvert.ConverterFactory.create(primaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        boolean bannerIdRotationEnabled = (Boolean) primaryvalues.ConfigValues.get(((SparseArray) result).get(8028), Boolean.class, false);
                    }
                }
            }
            // Key 8549 is read last, with false when data is null.
            boolean isMetaSdkEnabled = (this.data != null)
                    ? (Boolean) primaryvalues.ConfigValues.get(this.data.get(8549), Boolean.class, false)
                    : false;
        } else if (this.variant == 1) {
            // Variant 1 path. Compared with variant 0 it reads 8024, 8023 and 8025 directly
            // instead of calling isActive, isVisible and isMuted. It also calls isLocked twice,
            // which reads 8480 through secondaryvalues.
            if (this.data != null) {
                boolean nativeBgClickAction = (Boolean) secondaryvalues.ConfigValues.get(this.data.get(8024), Boolean.class, false);
            }
            if (this.data != null) {
                // Same 8312 conversion as variant 0, yielding doubles at 8481 and 8482 with 0
                // fallbacks.
                Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8312), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        double le = (Double) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8481), Double.class, (double) 0);
                        double re = (Double) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8482), Double.class, (double) 0);
                    }

                }

            }
            // isEnabled takes its case 1 arm here, the secondary backend, matching the direct
            // reads around it.
            isEnabled();
            boolean isVisible = (this.data != null)
                    ? (Boolean) secondaryvalues.ConfigValues.get(this.data.get(8023), Boolean.class, false)
                    : false;
            isPaused();
            String s2s = (this.data != null)
                    ? (String) secondaryvalues.ConfigValues.get(this.data.get(8484), String.class, null)
                    : null;
            isLocked();
            String s2c = (this.data != null)
                    ? (String) secondaryvalues.ConfigValues.get(this.data.get(8487), String.class, null)
                    : null;

            // Key 8025 is read here directly; in variant 0 the same key is reached through
            // isMuted.
            boolean isClickable = (this.data != null)
                    ? (Boolean) secondaryvalues.ConfigValues.get(this.data.get(8025), Boolean.class, false)
                    : false;
            boolean clickEnabled = (this.data != null)
                    ? (Boolean) secondaryvalues.ConfigValues.get(this.data.get(8479), Boolean.class, false)
                    : false;
            String viewType = (this.data != null)
                    ? (String) secondaryvalues.ConfigValues.get(this.data.get(8485), String.class, null)
                    : null;
            // Same events and screens fallback rules as variant 0, through the secondary backends.
            List events;
            if (this.data != null) {
                Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        events = (List) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8476), List.class, null);
                    else events = new LinkedList();
                } else events = new LinkedList();
            } else events = new LinkedList();
            String.valueOf(events);
            if (events != null) for (Object event : events) {
                String e = ((String) event);
            }
            List screens;
            if (this.data != null) {
                Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        screens = (List) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8477), List.class, null);
                    else screens = new LinkedList();
                } else screens = new LinkedList();
            } else screens = new LinkedList();
            String.valueOf(screens);
            if (screens != null) for (Object screen : screens) {
                String s = ((String) screen);
            }
            String s2p = (this.data != null)
                    ? (String) secondaryvalues.ConfigValues.get(this.data.get(8486), String.class, null)
                    : null;

            // isReady uses its case 1 arm and isLocked is called again, repeating the 8480 read
            // made above.
            isReady();
            isLocked();
            if (this.data != null) {
                Function converterFn = secondaryconvert.ConverterFactory.create(secondaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        // Key 8028 of the 8311 result, as in variant 0.
                        boolean bannerIdRotationEnabled = (Boolean) secondaryvalues.ConfigValues.get(((SparseArray) result).get(8028), Boolean.class, false);
                    }
                }
            }
            // Key 8549 closes this branch, through secondaryvalues.
            boolean isMetaSdkEnabled = (this.data != null)
                    ? (Boolean) secondaryvalues.ConfigValues.get(this.data.get(8549), Boolean.class, false)
                    : false;
        } else {
            // Path for any variant other than 0 or 1. Only isPaused and isCompleted are called.
            // Enabled and visible flags are read directly through tertiaryvalues, whereas
            // isEnabled's default arm would go through secondaryvalues.
            boolean nativeBgClickAction = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8024), Boolean.class, false)
                    : false;

            if (this.data != null) {
                // Same 8312 conversion, through the tertiary backends.
                Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8312), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        double le = (Double) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8481), Double.class, (double) 0);
                        double re = (Double) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8482), Double.class, (double) 0);
                    }

                }

            }
            // Keys 8026 and 8023 are read with false when data is null, unlike isEnabled and
            // isVisible, which give true in that case.
            boolean isEnabled = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8026), Boolean.class, false)
                    : false;
            boolean isVisible = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8023), Boolean.class, false)
                    : false;
            // isPaused takes its default arm, the tertiary backend, with a false fallback.
            isPaused();
            String s2s = (this.data != null)
                    ? (String) tertiaryvalues.ConfigValues.get(this.data.get(8484), String.class, null)
                    : null;
            boolean isConsentAgreed = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8480), Boolean.class, false)
                    : false;
            String s2c = (this.data != null)
                    ? (String) tertiaryvalues.ConfigValues.get(this.data.get(8487), String.class, null)
                    : null;
            boolean isClickable = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8025), Boolean.class, false)
                    : false;
            boolean clickEnabled = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8479), Boolean.class, false)
                    : false;
            String viewType = (this.data != null)
                    ? (String) tertiaryvalues.ConfigValues.get(this.data.get(8485), String.class, null)
                    : null;
            // Same events and screens rules as the other branches, through the tertiary backends.
            List events;
            if (this.data != null) {
                Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        events = (List) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8476), List.class, null);
                    else events = new LinkedList();
                } else events = new LinkedList();
            } else events = new LinkedList();
            String.valueOf(events);
            if (events != null) for (Object event : events) {
                String e = ((String) event);
            }
            List screens;
            if (this.data != null) {
                Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray)
                        screens = (List) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8477), List.class, null);
                    else screens = new LinkedList();
                } else screens = new LinkedList();
            } else screens = new LinkedList();
            String.valueOf(screens);
            if (screens != null) for (Object screen : screens) {
                String s = ((String) screen);
            }
            String s2p = (this.data != null)
                    ? (String) tertiaryvalues.ConfigValues.get(this.data.get(8486), String.class, null)
                    : null;
            if (this.data != null) {
                Function converterFn = tertiaryconvert.ConverterFactory.create(tertiaryvalues.ConfigValues.get(this.data.get(8311), Object.class, null));
                if (converterFn != null) {
                    SparseArray args = new SparseArray();
                    ArgumentFiller.fill(ArgumentFiller.CALL_GET_VALUE_SET, args, ArgumentFiller.KEY_CALL_ID, ArgumentFiller.KEY_RETURN_TYPE, SparseArray.class);
                    Object result = converterFn.apply(args);
                    if (result instanceof SparseArray) {
                        // Unlike the other two branches, this reads key 8478 of the 8311 result,
                        // the key isReady reads, rather than 8028; 8028 is reached only through
                        // isCompleted below.
                        boolean bannerIdRotationEnabled = (Boolean) tertiaryvalues.ConfigValues.get(((SparseArray) result).get(8478), Boolean.class, false);

                    }

                }

            }
            // Key 8480 is read directly again through tertiaryvalues.
            boolean isCacheVideoBeforePlayEnabled = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8480), Boolean.class, false)
                    : false;
            // isCompleted always uses the tertiary backends, so it matches this branch.
            isCompleted();
            boolean isMetaSdkEnabled = (this.data != null)
                    ? (Boolean) tertiaryvalues.ConfigValues.get(this.data.get(8549), Boolean.class, false)
                    : false;
        }
    }

    public void bind(Object source) {
        // A null source leaves data as it was, yet load still runs and re-reads the current data.
        // data is assigned before load so load sees the newly parsed values, and parse's result
        // replaces data as a whole while items and extras are left alone.
        if (source != null) {
            data = ConfigParser.parse(source);
        }
        load();
    }
}
