/*
 * Handles a paste by clearing the host's selection state, joining the text of the clip items with
 * newlines, and inserting the result into the host's text state. Items without text are skipped.
 * If no item has text, nothing is inserted, but the paste still returns true.
 */
package unnamed

class PasteAction(val host: TextFieldNode) : Function2<ClipDataWrapper, PasteMetadata, Boolean> {
    override fun invoke(clipEntry: ClipDataWrapper, metadata: PasteMetadata): Boolean {
        TextFieldNode.onBeforePaste(host)
        host.selectionState.reset()
        val wrapper: ClipDataWrapper = clipEntry
        val clipData = wrapper.clipData
        var hasText = false
        // This first pass only checks whether any item has text. A clip with no text items
        // therefore yields null instead of an empty string.
        for (i in 0 until clipData.itemCount) {
            hasText = hasText || clipData.getItemAt(i).text != null
        }
        val str = if (hasText) {
            val sb = StringBuilder()
            val clipData1 = clipEntry.clipData
            val size = clipData1.itemCount
            var isFirst = true
            for (i2 in 0 until size) {
                val text = clipData1.getItemAt(i2).text
                if (text != null) {
                    // A separator is added only before the second and later text items; for
                    // example, items "a", image, "b" give "a\nb".
                    if (!isFirst) {
                        sb.append("\n")
                    }
                    sb.append(text)
                    isFirst = false
                }
            }
            sb.toString()
        } else {
            null
        }
        val obj = CompositionHelper.currentScope(host)
        if (obj != null) {
            obj.provideState()
            throw NullPointerException()
        }
        if (str != null) {
            InputConnectionSource.insertText(host.textState, str, false, null, 6)
        }
        return true
    }
}
