package com.fentavel.mypt.module.mine.vip;

/** Marker the fragment component implements for this screen's Hilt base. */
public interface VipFragmentInjector {
}
