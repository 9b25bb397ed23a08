/*
 * Re-exports the bottom-dialog style id so code in app.di can use it without importing R.
 */
package app.di;

import com.fentavel.mypt.R;

public final class StyleRes {
    public static final int BottomDialogStyle = R.style.BottomDialogStyle;
}
