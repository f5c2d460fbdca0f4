/*
 * Callback run against a composition that prunes a scope's tracked set. It acts only while the
 * scope's version matches and the set is the scope's recorded one. It walks the set's control
 * words in groups of eight slots.
 */
package unnamed

import androidx.compose.runtime.Composition


/**
 * Drops the entries of [set] that were not recorded in [version], together with the
 * observations they left on the visited composition.
 */
internal class ScopedEntryRemover(
    private val owner: RecomposeScopeImpl,
    private val version: Int,
    private val set: ObjectSet<Any>,
) : (Composition) -> Unit {
    override fun invoke(visitor: Composition) {
        val scope = owner
        // If the scope has moved to another version, the callback does nothing.
        if (scope.trackedVersion != version) return
        val recorded = scope.recordedValue
        if (set == recorded && visitor is MutableSlotVisitor) {
            val metadata = set.metadata
            // For example, three metadata words give lastGroup 1. A single word gives -1, and the
            // loop is skipped.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Skip groups in which every slot is empty or deleted.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For a group below lastGroup the difference is negative, its inverse is
                        // non-negative, and the shift gives 0, so 8 slots are scanned. At
                        // lastGroup the difference is 0, its inverse is -1, and the shift gives 1,
                        // so 7 slots are scanned.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // Values below 0x80 mark a used slot.
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = set.keys[index]
                                val stale = set.values[index] != version
                                if (stale) {
                                    visitor.tracker.remove(key, scope)
                                    if (key is DerivedState<*>) {
                                        // A derived-state key leaves the remover only when the
                                        // tracker holds no entries for it.
                                        if (!visitor.tracker.entries.contains(key)) visitor.remover.remove(key)
                                        scope.derivedRecord?.lookup(key)
                                    }
                                    set.removeAt(index)
                                }
                            }
                            // Shifts the next slot's control byte into the low eight bits.
                            slots = slots shr 8
                        }
                        // A group shorter than eight slots is the last one, so the walk ends
                        // there.
                        if (slotCount != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        }
    }
}
