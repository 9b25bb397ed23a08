/*
 * A single process-wide mutable map; entries can be added or read from anywhere.
 */
package com.garvevia.base.base

/** The ad slots configured for the app, by key name (filled by whoever sets up the ads; empty here). */
object AdConfig {
    @JvmStatic
    val adMap: MutableMap<String, Any?> = mutableMapOf()
}
