package unnamed

/** Gives the text label of an item (LabelExtractor: a search entry's title), with optional [FormatOptions]. */
interface LabelProvider {
    fun label(item: Any?, options: FormatOptions?): String
}
