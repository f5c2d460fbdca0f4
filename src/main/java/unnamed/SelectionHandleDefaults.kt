package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

import androidx.compose.ui.geometry.Offset
object SelectionHandleDefaults {
    val SelectionHandleWidth = 25.0f
    /**
     * Height mirrors width, so handles stay square; changing the width resizes both.
     */
    val SelectionHandleHeight = SelectionHandleWidth
    internal val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

    // Returns the packed position moved up by one unit on the y axis
    fun offsetUp(position: Long) = Offset(
        Offset.f(position),
        Offset.g(position) - 1.0f
    )
}
