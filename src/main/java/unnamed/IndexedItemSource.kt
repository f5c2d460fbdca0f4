/*
 * Supplies a FloatAnimationSpec for each index through the indexing operator.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

interface IndexedItemSource {
    operator fun get(index: Int): FloatAnimationSpec
}
