package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Modifier node that passes each event to [scrollableState] and then on to the
 * nearest ancestor node of the same class.
 */
class ScrollableModifierNode(
    @JvmField val scrollableState: androidx.compose.foundation.gestures.ScrollableState
) : Modifier.Node(), TraversableNode {

    /**
     * Key returned from [G]; the same instance for every node of this class.
     */
    @JvmField
    val providedValue: ScrollStateHolder = DEFAULT_PROVIDED_VALUE

    fun propagateScroll(event: LayoutCoordinates) {
        scrollableState.invoke(event)
        // Recursion climbs one matching ancestor at a time and stops when findNearestAncestor returns null.
        val g = findNearestAncestor()
        g?.propagateScroll(event)
    }

    /**
     * All nodes return one shared instance, so any ScrollableModifierNode matches this key.
     */
    override fun G(): Any = providedValue

    companion object {
        @JvmField
        val DEFAULT_PROVIDED_VALUE = ScrollStateHolder()
    }

    class ScrollStateHolder
}
