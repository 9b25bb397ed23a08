package com.garvevia.base.data.bean

/**
 * The app switches the backend sends (app/config). Booleans may come as 0/1 (BooleanTypeAdapter).
 */
data class AppSettings(
    val account_entry_hidden: Boolean,
    val free_vip_access: Boolean
)
