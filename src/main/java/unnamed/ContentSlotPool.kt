/*
 * Pools ScrollAnchorState nodes and lets a modifier attach a node and a gesture callback as layout
 * parent data. obtainNode hands out stored nodes in order, and reset rewinds the cursor so the
 * same nodes are reused on the next pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density

class ContentSlotPool @PublishedApi internal constructor() : ColumnScopeReceiver(0) {
    class CallbackModifierElement(
        private val scope: ScrollAnchorState,
        private val callback: GestureScope.() -> Unit,
    ) : InspectorValueInfo(NoInspectorInfo), ParentDataModifier {
        override fun Density.modifyParentData(parentData: Any?): Any {
            return SlotParentData(scope, callback)
        }

        /**
         * Equality and hash use only the callback, so two elements with different nodes but the
         * same callback compare equal.
         */
        override fun equals(other: Any?): Boolean {
            val otherCallback = (other as? CallbackModifierElement)?.callback ?: return false
            return callback == otherCallback
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }

    var scope: PoolScope? = null

    private val nodes = mutableListOf<ScrollAnchorState>()
    private var poolIndex = 0

    /**
     * Example: with an empty pool, index 0 misses, poolIndex becomes 1, and the new node is built
     * with 1 and stored. After reset, the next call returns that stored node.
     */
    fun obtainNode(): ScrollAnchorState {
        return nodes.getOrNull(poolIndex++)
            ?: ScrollAnchorState(poolIndex).also { nodes += it }
    }

    /**
     * The inherited fields are reset here too, while the nodes list is kept for reuse.
     */
    fun reset() {
        container.children.clear()
        current = initial
        counter = 0
        poolIndex = 0
    }

    inner class PoolScope

    companion object {
        @JvmStatic
        fun Modifier.withNodeModifier(
            node: ScrollAnchorState,
            callback: GestureScope.() -> Unit,
        ) = this then CallbackModifierElement(node, callback)
    }
}
