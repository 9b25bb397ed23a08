/*
 * Lists the share destinations as plain constants; ordinal follows declaration order.
 */
package com.fentavel.mypt.util

/** Where a work is shared to. */
enum class ShareType {
    WECHAT,
    QQ,
    MOMENTS
}
