package app.toolbar

import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Field

object MaxButtonHeightProvider : Function0<Field> {
    override fun invoke() = Toolbar::class.java.getDeclaredField("mMaxButtonHeight").also {
        // The field is private, so without this the later set() throws IllegalAccessException.
        it.isAccessible = true
    }
}
