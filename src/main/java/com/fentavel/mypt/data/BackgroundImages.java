/*
 * A fixed catalogue of 39 background image entries. Each entry pairs a small PNG under landscape/
 * with a larger WebP under big_landscape/, plus a boolean and an int that BackgroundImage
 * interprets. The list is built once when the class loads and is read through the static field.
 * Entries are grouped by the int in the order 2, 1, 4, 3, 0, so a list position matches neither
 * the number in the file names nor the int.
 */
package com.fentavel.mypt.data;

import com.fentavel.mypt.data.bean.BackgroundImage;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only a static member, so it serves as a holder and is never
 * instantiated.
 */
public abstract class BackgroundImages {

    /**
     * The order is fixed by this literal: index 0 is landscape2, index 1 is landscape1 and index
     * 38 is landscape39. Group sizes are 5 entries with int 2, 8 with 1, 6 with 4, 12 with 3 and 8
     * with 0, and seven entries pass true. Big paths are not unique: landscape1 and landscape20
     * both use big_landscape_37.webp, so code keyed on the big path cannot tell them apart.
     * Kotlin's listOf builds a list not meant for changes, so copy it before editing.
     */
    public static final List<BackgroundImage> backgroundImages = CollectionsKt.listOf(
            new BackgroundImage("landscape/landscape2.png", "big_landscape/big_landscape_38.webp",
                    false, 2),
            new BackgroundImage("landscape/landscape1.png", "big_landscape/big_landscape_37.webp",
                    true, 2),
            new BackgroundImage("landscape/landscape3.png", "big_landscape/big_landscape_2.webp",
                    false, 2),
            new BackgroundImage("landscape/landscape4.png", "big_landscape/big_landscape_3.webp",
                    false, 2),
            new BackgroundImage("landscape/landscape5.png", "big_landscape/big_landscape_5.webp",
                    false, 2),
            new BackgroundImage("landscape/landscape6.png", "big_landscape/big_landscape_15.webp",
                    true, 1),
            new BackgroundImage("landscape/landscape7.png", "big_landscape/big_landscape_12.webp",
                    true, 1),
            new BackgroundImage("landscape/landscape8.png", "big_landscape/big_landscape_23.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape9.png", "big_landscape/big_landscape_33.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape10.png", "big_landscape/big_landscape_34.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape11.png", "big_landscape/big_landscape_1.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape12.png", "big_landscape/big_landscape_35.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape13.png", "big_landscape/big_landscape_36.webp",
                    false, 1),
            new BackgroundImage("landscape/landscape14.png", "big_landscape/big_landscape_18.webp",
                    false, 4),
            new BackgroundImage("landscape/landscape15.png", "big_landscape/big_landscape_7.webp",
                    false, 4),
            new BackgroundImage("landscape/landscape16.png", "big_landscape/big_landscape_19.webp",
                    true, 4),
            new BackgroundImage("landscape/landscape17.png", "big_landscape/big_landscape_20.webp",
                    false, 4),
            new BackgroundImage("landscape/landscape18.png", "big_landscape/big_landscape_21.webp",
                    false, 4),
            new BackgroundImage("landscape/landscape19.png", "big_landscape/big_landscape_22.webp",
                    false, 4),
            new BackgroundImage("landscape/landscape20.png", "big_landscape/big_landscape_37.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape21.png", "big_landscape/big_landscape_32.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape22.png", "big_landscape/big_landscape_4.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape23.png", "big_landscape/big_landscape_17.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape24.png", "big_landscape/big_landscape_6.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape25.png", "big_landscape/big_landscape_25.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape26.png", "big_landscape/big_landscape_26.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape27.png", "big_landscape/big_landscape_27.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape28.png", "big_landscape/big_landscape_28.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape29.png", "big_landscape/big_landscape_29.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape30.png", "big_landscape/big_landscape_30.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape31.png", "big_landscape/big_landscape_31.webp",
                    false, 3),
            new BackgroundImage("landscape/landscape32.png", "big_landscape/big_landscape_8.webp",
                    false, 0),
            new BackgroundImage("landscape/landscape33.png", "big_landscape/big_landscape_9.webp",
                    true, 0),
            new BackgroundImage("landscape/landscape34.png", "big_landscape/big_landscape_10.webp",
                    false, 0),
            new BackgroundImage("landscape/landscape35.png", "big_landscape/big_landscape_11.webp",
                    false, 0),
            new BackgroundImage("landscape/landscape36.png", "big_landscape/big_landscape_13.webp",
                    false, 0),
            new BackgroundImage("landscape/landscape37.png", "big_landscape/big_landscape_14.webp",
                    false, 0),
            new BackgroundImage("landscape/landscape38.png", "big_landscape/big_landscape_40.webp",
                    true, 0),
            new BackgroundImage("landscape/landscape39.png", "big_landscape/big_landscape_16.webp",
                    true, 0));

}
