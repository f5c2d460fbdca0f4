package unnamed

/**
 * Text block types, some with an optional label.
 */
sealed class TextBlock {
    
    class PlainTextBlock(val text: String) : TextBlock()
    
    class LabeledTextBlock(val label: String?, val text: String) : TextBlock()
    
    class TextOnlyBlock(val text: String) : TextBlock()
    
    /**
     * It has the same fields as TextListBlock, and only the type tells them apart.
     */
    class TextListWithLabel(val texts: ArrayList<String>, val label: String?) : TextBlock() {
        /** The fetcher's form ("bullet_point_list"): the item texts and the block's headline. */
        constructor(items: List<String>, headline: String?) : this(ArrayList(items), headline)
    }

    class TextListBlock(val texts: ArrayList<String>, val label: String?) : TextBlock() {
        /** The fetcher's form ("icon_list"): one line per item, its headline above its text. */
        constructor(items: List<HeadlineContent>, headline: String?) :
            this(items.mapTo(ArrayList()) { "${it.headline}\n${it.content}" }, headline)
    }
}
