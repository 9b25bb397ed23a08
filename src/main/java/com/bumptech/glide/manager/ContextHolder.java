/*
 * Holds a mutable Context. The context field starts null and must be assigned before
 * SingletonComponentImpl or any other reader uses it.
 */
package com.bumptech.glide.manager;

import android.content.Context;

/**
 * Holder of the application context: ApdidClient's shared identifier store, and the context
 * SingletonComponentImpl reads (the role of Hilt's ApplicationContextModule).
 */
public final class ContextHolder {
    public final int kind;
    public Context context;

    public ContextHolder(int kind) {
        this.kind = kind;
    }
}
