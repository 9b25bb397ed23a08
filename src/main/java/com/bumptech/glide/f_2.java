package com.bumptech.glide;

/** App helpers R8 merged under Glide's package (gaps-material B.5). */
public final class f_2 {

    private f_2() {
    }

    /** True when s has at least one character. */
    public static boolean e(String s) {
        return s != null && !s.isEmpty();
    }
}
