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
    class TextListWithLabel(val texts: ArrayList<String>, val label: String?) : TextBlock()

    class TextListBlock(val texts: ArrayList<String>, val label: String?) : TextBlock()
}
