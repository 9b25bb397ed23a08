package com.fentavel.mypt.module.home.matting;

/** Marker the fragment component implements for this screen's Hilt base. */
public interface MattingFragmentInjector {
}
