/*
 * Tracks focus states staged per node in a transaction map, plus queued callbacks;
 * commitNodeStates writes the staged states onto their nodes, runPendingCallbacks runs the queue,
 * and both clear the map and the dirty flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode

class FocusTransactionManager {
    var dirty = false
    internal val transactionMap =
        SwissTableControl.newHashMap<FocusTargetNode, androidx.compose.ui.focus.FocusStateImpl>()
    /**
     * The queue starts with room for 16 callbacks.
     */
    val pendingCallbacks = MutableNodeVector<() -> Unit>(arrayOfNulls(16))

    companion object {
        // Clears staged states before running callbacks in queue order, so callbacks see an empty
        // map; a null slot below size throws through !!.
        @JvmStatic
        fun runPendingCallbacks(manager: FocusTransactionManager) {
            manager.transactionMap.reset()
            manager.dirty = false
            val elements = manager.pendingCallbacks
            var i = 0
            val size = elements.size
            if (size > 0) {
                val internalArray = elements.elements
                while (true) {
                    internalArray[i]!!.invoke()
                    if (++i >= size) {
                        break
                    }
                }
            }
            // Cleared only after the loop, so a throwing callback leaves the queue intact.
            elements.clear()
        }

        @JvmStatic
        fun commitNodeStates(manager: FocusTransactionManager) {
            val transactionMap = manager.transactionMap
            val keys = transactionMap.keys
            val metadata = transactionMap.metadata
            // length is the index of the last metadata group; with fewer than two metadata entries
            // nothing is scanned.
            val length = metadata.size - 2
            if (length >= 0) {
                var i = 0
                while (true) {
                    var group = metadata[i]
                    // Each metadata byte below 0x80 marks an occupied slot of the group
                    if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Yields 8 for every group before the last and 7 for the last; for
                        // example, three entries give length 1, so 8 slots and then 7 are scanned.
                        val slotCount = 8 - ((i - length).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((group and 255L) < 128L) {
                                // The key index is the group index times 8 plus the slot.
                                val node = keys[(i shl 3) + slot] as FocusTargetNode
                                val state =
                                    getFocusState(node)
                                        .transactionMap
                                        .get(node)
                                // A node with no staged state in the map reached through
                                // getFocusState is reported through throwIllegalStateNamed.
                                if (state == null) {
                                    throwIllegalStateNamed(
                                        "committing a node that was not updated in the current transaction",
                                    )
                                }
                                node.focusState = state
                            }
                            group = group shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == length) {
                        break
                    }
                    i++
                }
            }
            // Queued callbacks are cleared here without being run.
            transactionMap.reset()
            manager.dirty = false
            manager.pendingCallbacks.clear()
        }
    }
}
