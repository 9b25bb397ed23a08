package com.fentavel.mypt.module.mine;

/** Marker the fragment component implements for MineFragment's Hilt base. */
public interface MineFragmentInjector {
}
