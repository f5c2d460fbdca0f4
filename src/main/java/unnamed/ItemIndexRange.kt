package unnamed

internal class ItemIndexRange : (TextLayout) -> IndexRange? {
    /**
     * Returns null when the layout has no last line index. Otherwise the range always starts at 0.
     */
    override fun invoke(textLayout: TextLayout): IndexRange? {
        return textLayout.lastLineIndex?.let {
            // The lower 32 bits of the packed range hold its end
            IndexRange(0, it.toInt() - (textLayout.packedRange and 0xffffffffL).toInt())
        }
    }

    companion object {
        val instance = ItemIndexRange()
    }
}
