/*
 * Enumerates the puzzle layout kinds; GRID is the only one defined.
 */
package com.fentavel.mfktxt.puzzle.core

/** 拼图布局方式 */
enum class StitchLayoutType {
    GRID
}
