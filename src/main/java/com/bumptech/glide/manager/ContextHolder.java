package com.bumptech.glide.manager;

import android.content.Context;

/**
 * Holder of the application context: ApdidClient's shared identifier store, and the context
 * SingletonComponentImpl reads (the role of Hilt's ApplicationContextModule).
 */
public final class o_2 {
    public final int kind;
    public Context b;

    public o_2(int kind) {
        this.kind = kind;
    }
}
