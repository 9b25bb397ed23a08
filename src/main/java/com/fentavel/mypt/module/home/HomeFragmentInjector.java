package com.fentavel.mypt.module.home;

/** Marker the fragment component implements for this screen's Hilt base. */
public interface HomeFragmentInjector {
}
