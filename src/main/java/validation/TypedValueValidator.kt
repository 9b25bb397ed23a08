/*
 * require throws IllegalArgumentException naming the type in hex; a string value gives 0x3.
 */
package validation

import android.util.TypedValue

object TypedValueValidator {
    /** Throws unless the resolved attribute is a dimension. */
    fun validate(value: TypedValue) {
        require(value.type == TypedValue.TYPE_DIMENSION) {
            "Resource is not a dimension (type 0x${Integer.toHexString(value.type)})"
        }
    }
}
