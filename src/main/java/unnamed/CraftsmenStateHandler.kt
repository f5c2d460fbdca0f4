/*
 * Opens the tile's reject link when a swipe lands on the second swipe value past 0.4 progress,
 * read through the shared elementRef. Every swipe value gets false back, including that one.
 */
package unnamed

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue as TileSwipeState
import androidx.compose.runtime.State
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/** The tile's swipe state, read for its progress (Material 3's, as AnchoredDragStateDeleteSwipe reads it). */
private typealias ProgressStateHolder = State<SwipeToDismissBoxState>

class CraftsmenStateHandler(
    val elementRef: Ref.ObjectRef<ProgressStateHolder?>,
    val craftsman: RequestsTileState,
) : (TileSwipeState) -> Boolean {
    override fun invoke(state: TileSwipeState): Boolean {
        when (state.ordinal) {
            0 -> Unit
            1 -> {
                val progress = elementRef.element?.value?.progress
                // Example: a progress of 0.5 opens rejectPairUrl and 0.3 does nothing. A missing
                // ref or state gives a null progress, which goes through orZero.
                if (progress.orZero() > 0.4f) {
                    CraftsmenPlugin.dependencies().urlHandler.handle(craftsman.rejectPairUrl)
                }
            }
            2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        // This is false even after the URL is handled, so no swipe value is accepted.
        return false
    }
}
