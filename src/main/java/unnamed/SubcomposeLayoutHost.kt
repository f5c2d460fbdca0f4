/*
 * Keeps a slot reuse policy and three node updaters that share the mutable state field. The root
 * updater binds that field to the node's CacheStore. The other two updaters write the parent
 * context and install a SlotMeasurePolicy built from the state and the content lambda. Both call
 * requireState, so the root updater has to run first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode

internal class SubcomposeLayoutHost(public val slotReusePolicy: SlotReusePolicy) {

    public constructor() : this(DefaultSlotReusePolicy)

    public interface SlotSession {
        public fun performMeasure(index: Int, constraints: Long)
        public fun setConstraints(constraints: PrefetchNodeCollector)
        public fun dispose()
        public fun countSlots(): Int
    }

    public var state: CacheStore? = null
    /**
     * requireNotNull throws IllegalArgumentException with this message while state is still null.
     */
    public fun requireState(): CacheStore = requireNotNull(state) {
        "SubcomposeLayoutState is not attached to SubcomposeLayout"
    }

    // Attaches to the node's state, creating it on first use, and applies the reuse policy
    public val rootUpdater: (
        LayoutNode, SubcomposeLayoutHost
    ) -> Unit = { node, _ ->
        state = node.subcompositionsState
            ?: CacheStore(node, slotReusePolicy).also { node.subcompositionsState = it }
        requireState().ensureConsistent()
        val current = requireState()
        if (current.slotReusePolicy !== slotReusePolicy) {
            // The check compares references, so even an equal but distinct policy instance
            // replaces the stored one, refreshes the slots and remeasures the root.
            current.slotReusePolicy = slotReusePolicy
            current.refreshSlots(false)
            current.root.requestRemeasure()
        }
    }

    public val constraintsUpdater: (
        LayoutNode, ParentContext
    ) -> Unit = { _, modifier -> requireState().parentContext = modifier }

    public val contentUpdater: (
        LayoutNode, Function2<Composer, Int, Unit>
    ) -> Unit = { node, subcomposeLayoutState ->
        val state = requireState()

        node.measurePolicy =
            SlotMeasurePolicy(state, subcomposeLayoutState, state.policyDelegate)
    }

}
