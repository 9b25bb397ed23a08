/*
 * Empty interface that the fragment's component is cast to during attach.
 */
package com.fentavel.mypt.module.koutu;

public interface KouTuComponent {
}
