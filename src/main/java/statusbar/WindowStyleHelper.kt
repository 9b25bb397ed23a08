/*
 * initStatusBar probes a system property and build strings once and stores the kind; callers then
 * use the matching setDarkFontMode method. The two vendor setters reach hidden members by
 * reflection inside runCatching, so on other systems they do nothing.
 */
package statusbar

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status-bar font mode by system: initStatusBar detects the kind (2 = MIUI, 3 = Flyme, 4 = Android 6+,
 * 0 = none of them) into statusBarType; setDarkFontMode* switch dark (true) or light (false) icons.
 */
object WindowStyleHelper {
    @JvmStatic
    var statusBarType: Int = 0

    @JvmStatic
    fun initStatusBar(activity: Activity) {
        statusBarType = when {
            // The first match wins, so a device with this property gets 2 even on Android 6 or
            // later.
            !systemProperty("ro.miui.ui.version.name").isNullOrEmpty() -> 2
            Build.DISPLAY.contains("Flyme", ignoreCase = true) -> 3
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> 4
            else -> 0
        }
    }

    /** MIUI: the window's extra flag for dark status-bar icons. */
    @JvmStatic
    fun setDarkFontModeTwo(window: Window, dark: Boolean) {
        runCatching {
            val params = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params)
            // Both calls pass flag as the second argument and vary only the first, flag for dark
            // and 0 for light.
            window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(window, if (dark) flag else 0, flag)
        }
    }

    /** Flyme: the meizuFlags bit for dark status-bar icons in the window's attributes. */
    @JvmStatic
    fun setDarkFontModeThree(window: Window, dark: Boolean) {
        runCatching {
            val attributes = window.attributes
            val bit = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                .apply { isAccessible = true }.getInt(null)
            val flags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags").apply { isAccessible = true }
            val value = flags.getInt(attributes)
            // Only the icon bit changes: with value 0b0101 and bit 0b0100, light gives 0b0001 and
            // dark keeps 0b0101.
            flags.setInt(attributes, if (dark) value or bit else value and bit.inv())
            // Reassigning the attributes makes the window apply the edited flags.
            window.attributes = attributes
        }
    }

    /** Android 6+: light status-bar appearance means dark icons. */
    @JvmStatic
    fun setDarkFontModeFour(window: Window, dark: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    private fun systemProperty(key: String): String? = runCatching {
        // Calls the hidden SystemProperties.get by reflection; any failure gives null, which
        // counts as empty above.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull()
}
