/*
 * Empty interface that the stitch-images fragment's component is cast to during attach.
 */
package com.fentavel.mypt.module.home.stitchimages;

public interface StitchImagesComponent {
}
