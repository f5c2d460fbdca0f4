package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

/**
 * The change record of one edit session (TextBuilder's changeTracker): every replacement, in order, as the
 * range its new text covers and the range it replaced. It is the public TextFieldBuffer.ChangeList, so
 * TextFieldState4 counts it and hands it on like the text buffer's own changes. Unlike Compose's internal
 * change tracker, overlapping changes are kept one by one, not merged.
 */
class NftPlayerHostWrapper(initial: NftPlayerHostWrapper? = null) : TextFieldBuffer.ChangeList {
    /** (new range, replaced range) of each change; starts as a copy of [initial]'s changes when one is given. */
    val changeList: MutableList<Pair<TextRange, TextRange>> =
        initial?.changeList?.toMutableList() ?: mutableListOf()

    /** Records that the text between [start] and [end] was replaced by [newLength] characters. */
    fun trackChange(start: Int, end: Int, newLength: Int) {
        val from = minOf(start, end)
        val to = maxOf(start, end)
        changeList.add(TextRange(from, from + newLength) to TextRange(from, to))
    }

    override val changeCount: Int get() = changeList.size

    override fun getRange(changeIndex: Int): TextRange = changeList[changeIndex].first

    override fun getOriginalRange(changeIndex: Int): TextRange = changeList[changeIndex].second
}
