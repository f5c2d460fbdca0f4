/*
 * Reacts to a load state by reading the drag offset from the shared state reference and, when the
 * offset passes a threshold, asking the owner to open the matching read or archive URL; it always
 * returns false.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LoadingStateHandler(
    val stateRef: Ref.ObjectRef<State<*>?>,
    val owner: StyledTileState
) : (LoadState) -> Boolean {

    override fun invoke(loadState: LoadState): Boolean {
        when (loadState.ordinal) {
            // Uses the mark-as-read URL and falls back to the mark-as-unread URL when that is
            // null.
            0 -> {
                val offset = (stateRef.element?.value as AnchoredDragState?)?.offset()
                // The action fires only when the offset exceeds 0.4: an offset of 0.5 triggers it,
                // and 0.4 does not.
                if (NumberConverter.unboxFloat(offset) > 0.4f) {
                    owner.handleUrl(owner.markAsReadUrl ?: owner.markAsUnreadUrl)
                }
            }

            1 -> {
                val offset = (stateRef.element?.value as AnchoredDragState?)?.offset()
                if (NumberConverter.unboxFloat(offset) > 0.4f) {
                    // Archived tiles get the unarchive URL, and all others get the archive URL.
                    owner.handleUrl(
                        if (owner.isArchived) owner.markAsUnArchiveUrl else owner.markAsArchiveUrl
                    )
                }
            }

            2 -> {
            }

            else -> throw kotlin.NoWhenBranchMatchedException()
        }
        return false
    }
}
