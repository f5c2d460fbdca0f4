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
}
