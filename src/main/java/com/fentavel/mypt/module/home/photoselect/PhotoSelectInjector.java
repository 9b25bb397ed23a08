package com.fentavel.mypt.module.home.photoselect;

/**
 * Empty interface. onAttach only casts h() to it, so h() must return an implementation.
 */
public interface PhotoSelectInjector {
}
