/*
 * One-method contract a layout can call; each implementer decides how leaving happens.
 */
package com.garvevia.base.base

/** A screen that its binding can close. */
interface BasePage {
    fun back()
}
