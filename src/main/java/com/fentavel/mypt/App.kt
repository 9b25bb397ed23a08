/*
 * At startup, reads the puzzle template list from the bundled JSON asset once, checks each entry
 * against LayoutTemplates.layouts, sorts the entries and publishes them to PuzzleTemplateRegistry.
 * Only after that does it register the activity lifecycle callbacks and hand the ad manager the
 * fragment classes with their ad keys.
 */
package com.fentavel.mypt

import app.collage.LayoutTemplates
import app.collage.PuzzleCatalogEntry
import app.collage.PuzzleTemplateRegistry
import com.fentavel.mypt.module.home.HomeActionHandler
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.mine.MineFragment
import dagger.hilt.android.HiltAndroidApp
import app.di.PreCreateCallbacks
import org.json.JSONObject

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate() {
        super.onCreate()

        // 加载拼图模板清单（templates.json）并注册到 PuzzleTemplateRegistry.templates。
        if (PuzzleTemplateRegistry.templates.isEmpty()) {
            val json = JSONObject(
                applicationContext.assets.open("puzzle/templates.json")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }
            )
            // A missing version counts as 1, and any other value throws, which ends onCreate.
            val catalogVersion = json.optInt("version", 1)
            require(catalogVersion == 1) {
                ("不支持的拼图清单 version: $catalogVersion")
            }
            val arr = json.getJSONArray("templates")
            // Both sets reject repeats: a second entry with an id or key already seen makes check
            // throw IllegalStateException.
            val seenIds = HashSet<Long>()
            val seenKeys = HashSet<String>()
            val list = ArrayList<PuzzleCatalogEntry>()
            for (i in 0 until arr.length()) {
                val templateJson = arr.getJSONObject(i)
                val id = templateJson.getLong("id")
                val slotCount = templateJson.getInt("slotCount")
                val key = templateJson.getString("key")
                check(seenIds.add(id)) { "templates.json 重复 id: $id" }
                check(seenKeys.add(key)) { "templates.json 重复 key: $key" }
                // Each id must have a layout, and that layout's cell count must equal slotCount;
                // for example, slotCount 4 against 3 cells throws.
                val cells = LayoutTemplates.layouts[id]
                    ?: throw IllegalArgumentException("未知拼图模板 id: $id")
                require(cells.size == slotCount) {
                    "templates.json id=$id slotCount=$slotCount 与布局格子数 ${cells.size} 不一致"
                }
                list.add(
                    PuzzleCatalogEntry(
                        slotCount = slotCount,
                        key = key,
                        displayName = templateJson.getString("name"),
                        id = id,
                        iconPath = templateJson.getString("icon"),
                        iconPathSelected = templateJson.getString("iconSelected")
                    )
                )
            }
            // An empty templates array passes the loop but is rejected here.
            require(list.isNotEmpty()) { "templates.json 为空" }
            // Entries are ordered by slot count, then by id; for example, (slots 3, id 7), (2, 9),
            // (3, 5) become (2, 9), (3, 5), (3, 7).
            val templates = list.sortedWith(
                Comparator { a, b ->
                    val s = a.slotCount.compareTo(b.slotCount)
                    if (s != 0) {
                        s
                    } else {
                        a.id.compareTo(b.id)
                    }
                }
            )
            // The registry is assigned only after every entry has passed its checks, so a partly
            // built list is never published.
            PuzzleTemplateRegistry.templates = templates
        }

        registerActivityLifecycleCallbacks(PreCreateCallbacks(1))
        val interstitialAdStateMap = mapOf(HomeFragment::class.java to "inter_ad_home")
        val nativeAdStateMap = mapOf(
            HomeFragment::class.java to "home_native",
            MineFragment::class.java to "mine_native"
        )
        // Adding the two key sets gives a Set, so HomeFragment, which is in both maps, appears
        // only once.
        adManager().registerActivityCallbacks(
            this,
            interstitialAdStateMap.keys + nativeAdStateMap.keys,
            // 传入管理类以及设置
            HomeActionHandler(2, interstitialAdStateMap, nativeAdStateMap)
        )
    }

}
