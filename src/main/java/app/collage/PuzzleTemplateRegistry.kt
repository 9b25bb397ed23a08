package app.collage

/** The puzzle catalog that App.onCreate loads from assets/puzzle/templates.json. */
object PuzzleTemplateRegistry {
    /** Sorted by slotCount, then id; empty until the app has loaded the catalog. */
    var templates: List<PuzzleCatalogEntry> = emptyList()

    /** The templates with one cell per photo, in catalog order. */
    fun forPhotoCount(count: Int): List<PuzzleCatalogEntry> = templates.filter { it.slotCount == count }
}
