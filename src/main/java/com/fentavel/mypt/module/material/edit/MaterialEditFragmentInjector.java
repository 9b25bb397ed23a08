package com.fentavel.mypt.module.material.edit;

/** Marker the fragment component implements for this screen's Hilt base. */
public interface MaterialEditFragmentInjector {
}
