@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

internal data class TextFieldHandleState(
    val visible: Boolean,
    val position: sr2,
    val direction: ResolvedTextDirection,
    val handlesCrossed: Boolean,
) {
    /**
     * Unspecified is invisible, uncrossed and Ltr, with no usable position.
     */
    companion object {
        // Packed position with both coordinates set to NaN
        val Unspecified =
            TextFieldHandleState(false, sr2(9205357640488583168L), ResolvedTextDirection.Ltr, false)
    }
}
