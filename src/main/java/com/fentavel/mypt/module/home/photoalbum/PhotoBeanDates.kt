/*
 * Formats a work's saved time for the album's headers: time is parsed with the shared
 * DateFormats.dateTimeFormat and then written with a new SimpleDateFormat for the given pattern.
 */
package com.fentavel.mypt.module.home.photoalbum

import com.fentavel.mypt.data.db.entity.PhotoBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The year of the work's time ("yyyy-MM-dd HH:mm:ss"), written with pattern (e.g. "yyyy年"). */
fun PhotoBean.getYear(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(savedAt())

/** The day of the work's time, written with pattern (e.g. "MM月dd日"). */
fun PhotoBean.getTime(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(savedAt())

/**
 * SimpleDateFormat is not thread-safe, so the shared parser is locked while it parses; an
 * unparsable time throws ParseException.
 */
private fun PhotoBean.savedAt(): Date = synchronized(DateFormats.dateTimeFormat) { DateFormats.dateTimeFormat.parse(time)!! }
