/*
 * Immutable snapshot of a text selection handle: its visibility, position, text direction and
 * whether the handles have crossed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

import androidx.compose.ui.geometry.Offset
internal data class TextFieldHandleState(
    val visible: Boolean,
    val position: Offset,
    val direction: ResolvedTextDirection,
    val handlesCrossed: Boolean,
) {
    companion object {
        // Packed position with both coordinates set to NaN
        val Unspecified =
            TextFieldHandleState(false, Offset(9205357640488583168L), ResolvedTextDirection.Ltr, false)
    }
}
