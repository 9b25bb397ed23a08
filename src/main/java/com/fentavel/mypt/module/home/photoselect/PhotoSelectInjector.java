package com.fentavel.mypt.module.home.photoselect;

/**
 * Empty interface. onAttach only casts generatedComponent() to it, so generatedComponent() must
 * return an implementation.
 */
public interface PhotoSelectInjector {
}
