/*
 * Empty interface that the puzzle fragment's component is cast to during attach.
 */
package com.fentavel.mypt.module.home.puzzle;

public interface PuzzleComponent {
}
