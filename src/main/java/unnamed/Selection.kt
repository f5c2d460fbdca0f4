package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

data class Selection(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {
    /**
     * One end of a selection: an offset inside the selectable with selectableId.
     */
    data class AnchorInfo(
        val direction: ResolvedTextDirection,
        val offset: Int,
        val selectableId: Long
    )

    companion object {
        /** The named form of the text selection code: the start and end handles' anchors. */
        operator fun invoke(startHandle: AnchorInfo, endHandle: AnchorInfo, handlesCrossed: Boolean): Selection =
            Selection(start = startHandle, end = endHandle, handlesCrossed = handlesCrossed)
    }
}
