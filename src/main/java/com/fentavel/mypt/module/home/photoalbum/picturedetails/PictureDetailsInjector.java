package com.fentavel.mypt.module.home.photoalbum.picturedetails;

/**
 * Empty interface. onAttach only casts h() to it, so h() must return an implementation.
 */
public interface PictureDetailsInjector {
}
