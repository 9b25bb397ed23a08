package app.collage

/** 资源拼图目录项 */
data class PuzzleCatalogEntry(
    val id: Long,
    val slotCount: Int,
    val key: String,
    val displayName: String,
    val iconPath: String,
    val iconPathSelected: String
)
