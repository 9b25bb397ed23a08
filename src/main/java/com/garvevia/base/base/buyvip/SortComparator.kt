/*
 * Orders album groups in descending order; the kind decides which shape each compared item must
 * have.
 */
package com.garvevia.base.base.buyvip

/**
 * The album grouping's orders (BuyVipCallback kind 7), newest first. 3 and 6: (photo, time) pairs by
 * time; 4 and 5: (month or day key, photos) entries by key.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Keys compare as strings, so "9" sorts before "10" here. Any kind other than 4 or 5 reads
        // items as pairs with a Long second; other shapes throw ClassCastException.
        4, 5 -> ((b as Map.Entry<*, *>).key as String).compareTo((a as Map.Entry<*, *>).key as String)
        else -> ((b as Pair<*, *>).second as Long).compareTo((a as Pair<*, *>).second as Long)
    }
}
