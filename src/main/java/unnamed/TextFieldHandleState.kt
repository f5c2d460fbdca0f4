@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal data class TextFieldHandleState(
    val visible: Boolean,
    val position: sr2,
    val direction: fq3,
    val handlesCrossed: Boolean,
) {
    /**
     * Unspecified is invisible, uncrossed and Ltr, with no usable position.
     */
    companion object {
        // Packed position with both coordinates set to NaN
        val Unspecified =
            TextFieldHandleState(false, sr2(9205357640488583168L), fq3.Ltr, false)
    }
}
