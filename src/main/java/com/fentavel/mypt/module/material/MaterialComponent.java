/*
 * Empty interface that the material fragment's component is cast to during attach.
 */
package com.fentavel.mypt.module.material;

public interface MaterialComponent {
}
