/*
 * A recomposition scope that forwards invalidations to its parent dispatcher until released, and
 * holds its group's content lambda, flag bits, recorded values and derived-state records. The
 * companion tells whether a derived state's value changed against a recorded one, and
 * ParentUpdater re-points the parent of the scopes stored at a list of slot-table locations.
 */
package unnamed

import unnamed.InvalidationOutcome as InvalidationResult

class RecomposeScopeImpl(owner: CompositionHost?) :
    Invalidatable {
    private var parent: Dispatcher2? = owner
    internal var flags: Int = 0
    var scope: CursorLocation? = null
    var content: ((Composer, Int) -> Unit)? = null
    internal var trackedVersion = 0
    var recordedValue: ObjectSet<Any>? = null
    var derivedRecord: GroupHashMap<PagedSource<*>, Any?>? = null
    /**
     * Without a parent, after release or when constructed with null, nothing is dispatched and
     * IGNORED is returned.
     */
    fun invalidateInParent(value: Any?): InvalidationResult {
        return parent?.execute(this, value) ?: InvalidationResult.IGNORED
    }

    /**
     * A null scope counts as inactive, as does one whose hasLocation is false.
     */
    val isActiveScope: Boolean
        get() = parent != null && scope?.hasLocation() ?: false

    /**
     * The parent is reset before being dropped; afterwards invalidate and invalidateInParent do
     * nothing.
     */
    fun release() {
        parent?.reset()
        parent = null
        recordedValue = null
        derivedRecord = null
    }

    fun setPending(value: Boolean) {
        // Only bit 0x20 changes: flags 0x21 with false gives 0x01, and flags 0x01 with true gives
        // 0x21.
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }

    override fun invalidate() {
        parent?.execute(this, null)
    }

    companion object {
        /** True when the state's current value is no longer equivalent to the recorded one. */
        @JvmStatic
        fun derivedStateChanged(
            state: PagedSource<*>,
            records: GroupHashMap<PagedSource<*>, Any?>
        ): Boolean {
            @Suppress("UNCHECKED_CAST")
            state as PagedSource<Any?>
            // A state without its own policy is compared by the structural default, after the
            // default policies are initialised.
            val policy = state.policy ?: run {
                EqualityPolicies.initDefault()
                StructuralPolicy.Default
            }
            return !policy.areEquivalent(state.currentRecord.currentValue, records.get(state))
        }
    }

    object ParentUpdater {
        fun updateParents(
            treeSource: ItemSource2,
            invalidations: List<CursorLocation>,
            parent: Dispatcher2?
        ) {
            if (invalidations.isEmpty()) return
            fun update(location: CursorLocation) {
                val index = treeSource.indexOf(location)
                val slot = treeSource.slotIndex(treeSource.groups, treeSource.groupAddress(index))
                // the scope is stored in the group's first data slot, if the group has any
                val owner = if (slot < treeSource.dataIndex(treeSource.groups, treeSource.groupAddress(index + 1))) {
                    treeSource.slots[treeSource.dataAddress(slot)]
                } else {
                    Composer.Empty
                }
                // Only a RecomposeScopeImpl found in that slot gets the new parent; Composer.Empty
                // and other slot values are skipped.
                when (owner) {
                    is RecomposeScopeImpl -> owner.parent = parent
                }
            }
            invalidations.forEach(fun(
                invalidation: CursorLocation
            ) {
                update(invalidation)
            })
        }
    }
}
