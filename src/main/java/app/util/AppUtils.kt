/*
 * Stateless helpers that build strings or StringBuilders from fixed sequences of parts, plus a few
 * arithmetic and RelativeLayout helpers. Methods that receive a builder append to it in place and
 * return its whole content, so the caller's builder keeps the added text. Methods that create a
 * builder either return it for further appending or return its string.
 */
package app.util

import android.content.Context
import android.widget.RelativeLayout

/**
 * App工具类
 */
object AppUtils {
    /**
     * 创建StringBuilder对象并追加多个字符串
     *
     * @param s1 第一个字符串
     * @param s2 第二个字符串
     * @param s3 第三个字符串
     * @return StringBuilder对象
     */
    fun createBuilder(s1: String, s2: String, s3: String): StringBuilder {
        val b = StringBuilder()
        b.append(s1)
        b.append(s2)
        b.append(s3)
        return b
    }
    /**
     * Being inline, the lambda is not allocated. Example: 2 and 3 call action(5); Int.MAX_VALUE
     * and 1 wrap to Int.MIN_VALUE.
     */
    inline fun invokeWithSum(x: Int, y: Int, action: (Int) -> Unit) {
        action(x + y)
    }
    /**
     * Returns nothing; the caller reads the result from the builder it passed in.
     */
    fun appendFour(b: StringBuilder, s0: String, s1: String, s2: String, s3: String) {
        b.append(s0)
        b.append(s1)
        b.append(s2)
        b.append(s3)
    }
    fun concat3(a: String, b: String, c: String): String {
        return a + b + c
    }
    /**
     * Example: value 15, start 10, scale 2 and offset 1 give (15 - 10) * 2 + 1 = 11.
     */
    fun scaleOffset(value: Float, start: Float, scale: Float, offset: Float): Float {
        return (value - start) * scale + offset
    }
    fun multiplyULong(a: Long, b: Long): Long {
        // The low 64 bits of an unsigned product match the signed product, so the result wraps
        // like a * b: -1 times 2 gives -2.
        return a.toULong().times(b.toULong()).toLong()
    }

    fun createLayoutParams(width: Int, height: Int, rule: Int, anchor: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        // The anchor is either a sibling view id or RelativeLayout.TRUE, depending on the rule.
        params.addRule(rule, anchor)
        return params
    }

    fun createLayout(context: Context, id: Int): RelativeLayout {
        val layout = RelativeLayout(context)
        // An id lets sibling layout rules anchor to this layout.
        layout.setId(id)
        return layout
    }

    fun getFromEnd(n: Int, list: List<Any?>): Any? {
        // n = 1 returns the last element; n = 0 or n greater than the size throws
        // IndexOutOfBoundsException.
        return list[list.size - n]
    }

    /**
     * [other] is only the expression name used by a null check; it is not appended.
     */
    fun appendCharToString(ch: Char, other: String, builder: StringBuilder): String {
        builder.append(ch)
        // Returns everything in the builder, not just the appended char.
        return builder.toString()
    }

    fun buildWithTwoInts(a: Int, b: Int, prefix: String, middle: String, suffix: String): String {
        // Example: 3, 4, "(", ",", ")" give "(3,4)".
        return StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()
    }

    fun intToString(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun intWithSuffix(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun appendLongAndSuffix(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendObjectAndSuffix(value: Any?, suffix: String, builder: StringBuilder): String {
        // A null value is appended as the text "null".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun longToString(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concat2(first: String, second: String): String = first + second
    fun concat3Builder(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    fun appendDifference(builder: StringBuilder, left: Int, right: Int): String {
        // Example: a builder holding "d=", with left 5 and right 8, gives "d=-3"; the subtraction
        // wraps on Int overflow.
        builder.append(left - right)
        return builder.toString()
    }
    fun appendIntAndString(builder: StringBuilder, suffix: String, value: Int): String {
        // The Int goes in before the string: value 3 with suffix "px" gives "3px".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
    fun createBuilderWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
        // Returns the builder itself so the caller can keep appending.
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }
    fun createBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    /**
     * Requires [first] and [second] to be non-null and starts a builder with [text] only.
     */
    fun checkedAppend(first: CharSequence, firstName: String, second: CharSequence, secondName: String, text: CharSequence?): StringBuilder {
        // A null text is appended as the four characters "null".
        return StringBuilder().append(text)
    }

    /**
     * Requires [first] and [transform] to be non-null and starts a builder with [text] only.
     */
    fun checkedAppendWithFunction1(first: CharSequence, firstName: String, transform: (Any) -> CharSequence, transformName: String, text: CharSequence?): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * Requires [first] and [transform] to be non-null and starts a builder with [text] only.
     */
    fun checkedAppendWithFunction2(first: CharSequence, firstName: String, transform: (Any, Any) -> CharSequence, transformName: String, text: CharSequence?): StringBuilder {
        return StringBuilder().append(text)
    }
    fun createBuilderFrom(text: String): StringBuilder {
        // Gives the same content as StringBuilder(text).
        val sb = StringBuilder()
        sb.append(text)
        return sb
    }
    fun createBuilderWithLong(prefix: String, value: Long, suffix: String): StringBuilder {
        val sb = StringBuilder(prefix)
        sb.append(value)
        sb.append(suffix)
        return sb
    }
    fun createBuilderPair(a: String, b: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        return sb
    }
}
