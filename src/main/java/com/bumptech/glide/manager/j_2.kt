package com.bumptech.glide.manager

/**
 * The outer object of ApdidClient's (j_2, FragmentManager) constructor (Glide's own
 * LifecycleRequestManagerRetriever is package-private); the constructor ignores it.
 */
class j_2
