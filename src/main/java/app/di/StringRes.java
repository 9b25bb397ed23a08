/*
 * Re-exports the app_name string id so code in app.di can use it without importing R.
 */
package app.di;

import com.fentavel.mypt.R;

public final class StringRes {
    public static final int app_name = R.string.app_name;
}
