package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier node that hands itself on as the transformed value.
 */
class ModifierNodeWithState : Modifier.Node(), ValueTransform {

    @JvmField
    var cachedState: CachedNodeState? = null

    @JvmField
    var attached: Boolean = false

    /**
     * Returns cachedState as it stands, null until something assigns it.
     */
    fun currentState(): NodeState? = cachedState

    fun hasAttached(): Boolean = attached

    /**
     * Both arguments are ignored, and the node itself is the result.
     */
    override fun transform(density: Density, previousState: Any?): Any {
        return this
    }
}
