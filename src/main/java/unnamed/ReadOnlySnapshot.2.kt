package unnamed

class ReadOnlySnapshot(
    id: Int,
    invalidSnapshots: InvalidIdSet,
    @JvmField val onChanged: Function1<Any, Unit>,
    @JvmField val parent: StateSnapshot,
) : StateSnapshot(id, invalidSnapshots) {
    init {
        // The parent is kept alive for as long as this snapshot exists.
        parent.keepAlive()
    }

    override fun getOnChanged(): Function1<Any, Unit> = onChanged
    override fun keepAlive() = MappersKt.throwUnsupported()
    override fun isReadOnly(): Boolean = true
    override fun getReadObserver(): Function1<Any, Unit>? = null
    override fun notifyWrites() = MappersKt.throwUnsupported()
    override fun dispose() {}
    override fun checkWritable(state: TrackedState) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    /**
     * A nested snapshot is again read-only. It shares this id, invalid set and parent, and merges
     * the new observer with onChanged.
     */
    override fun takeNestedMutableSnapshot(function: Function1<Any, Unit>): StateSnapshot = ReadOnlySnapshot(
        id,
        invalid,
        SnapshotKt.mergeObservers(function, onChanged, true),
        parent
    )

    override fun apply() {
        // Apply has no effect once the snapshot is disposed.
        if (!disposed) {
            if (id != parent.id()) {
                closeAndRelease()
            }
            parent.notifyWrites()
            super.apply()
        }
    }
}
