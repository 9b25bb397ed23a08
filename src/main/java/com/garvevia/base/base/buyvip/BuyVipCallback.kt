/*
 * One callback class that serves several roles chosen by kind. Kind 0 and unlisted kinds toggle a
 * checkable text view. Kind 1 tells whether a member info is non-null and VIP, and kind 2 whether
 * it is non-null. Kind 7 builds the album's month and day groups from photos. Kinds 3 to 6 and 8
 * only cast their argument and return Unit. The order at each level of kind 7 comes from
 * SortComparator with kinds 3 to 6.
 */
package com.garvevia.base.base.buyvip

import android.widget.Checkable
import android.widget.TextView
import com.garvevia.commonbase.bean.MemberUserInfo
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.AlbumGroup
import com.fentavel.mypt.module.home.photoalbum.DateFormats
import com.fentavel.mypt.module.home.photoalbum.DateGroup
import java.util.Date

class BuyVipCallback(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be both a TextView and Checkable, or one of the casts throws.
                p1 as TextView
                (p1 as Checkable).toggle()
            }

            1 -> {
                // A null user counts as not VIP.
                p1 as MemberUserInfo?
                return p1 != null && p1.isVip
            }

            2 -> {
                p1 as MemberUserInfo?
                return p1 != null
            }

            3 -> {
                p1 as String
            }

            4 -> {
                p1 as List<*>
            }

            5 -> {
                p1 as String
            }

            6 -> {
                p1 as List<*>
            }

            7 -> {
                p1 as List<PhotoBean>
                // An empty photo list returns an empty list without formatting or sorting
                // anything.
                if (p1.isEmpty()) {
                    return emptyList<AlbumGroup>()
                }

                // 1. 转成可按时间排序的列表
                val sorted = p1.map { photo ->
                    var timeMs = 0L
                    // Blank or unparsable times keep 0, so all such photos land together under
                    // whatever month and day the formats give for time 0.
                    if (!photo.time.isBlank()) {
                        try {
                            timeMs = DateFormats.dateTimeFormat.parse(photo.time)?.time ?: 0L
                        } catch (e: Exception) {
                        }
                    }
                    // Each photo is paired with its parsed milliseconds so the later grouping and
                    // sorting work on numbers, not strings.
                    photo to timeMs
                }.sortedWith(SortComparator(3))

                // 2. 按“年月”分组
                val monthList =
                    sorted.groupBy { (_, ts) -> DateFormats.yearMonthFormat.format(Date(ts)) }
                        .entries
                        .sortedWith(SortComparator(4))
                        .map { (_, list) ->
                            // 3. 取出这个月最晚的时间戳，用于生成月份标题
                            val monthStamp = list.maxOf { it.second }
                            // The title is made from the group's latest stamp; for example, photos
                            // taken on the 3rd and the 20th of a month take their title from the
                            // 20th's stamp.
                            val monthTitle = DateFormats.chineseYearMonthFormat.format(Date(monthStamp))

                            // 4. 在月内按「天」分组
                            val dayList = list.groupBy { (_, ts) ->
                                DateFormats.dateFormat.format(Date(ts))
                            }.entries
                                .sortedWith(SortComparator(5))
                                .map { (_, list) ->
                                    // 5. 取出当天最晚的时间戳，用于生成日期标题
                                    val dayStamp = list.maxOf { it.second }
                                    val dayTitle =
                                        DateFormats.chineseMonthDayFormat.format(Date(dayStamp))

                                    // Each day's pairs are reordered by SortComparator(6), then
                                    // stripped back to plain PhotoBean values.
                                    val photoList =
                                        list
                                            .sortedWith(SortComparator(6))
                                            .map { it.first }

                                    // 6. 组装当天的分组
                                    DateGroup(dayTitle, ArrayList(photoList))
                                }

                            // 7. 组装当月的分组
                            AlbumGroup(monthTitle, ArrayList(dayList))
                        }

                // Returns month groups, each holding one DateGroup per day with that day's photos.
                return monthList
            }

            8 -> {
                p1 as List<*>
            }

            else -> {
                p1 as TextView
                (p1 as Checkable).toggle()
            }
        }

        return Unit
    }
}
