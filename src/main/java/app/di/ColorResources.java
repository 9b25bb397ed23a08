/*
 * Exposes two app color resource ids as static constants.
 */
package app.di;

import com.fentavel.mypt.R;

public final class ColorResources {
    public static final int white = R.color.white;
    public static final int color_22 = R.color.color_22;
}
