/*
 * Holds two read-only snapshot types, and both throw on any attempted write. ReadonlySnapshot
 * counts how deeply it is nested and releases itself when that count reaches zero.
 * ReadOnlySnapshot keeps its parent alive from the moment it is built. When it applies and its id
 * differs from the parent's, it closes itself and then notifies the parent of writes.
 */
package unnamed

internal class ReadonlySnapshot(
  id: Int,
  invalid: SnapshotIdSet,
  override val readObserver: ((Any) -> Unit)?
) : Snapshot(id, invalid) {
  /**
   * The count starts at 1 for the creator's own hold. For example, one increment gives 2, and two
   * decrements then bring it to 0 and release it.
   */
  var nestingCount: Int = 1

  override val writeObserver: ((Any) -> Unit)?
    get() = null

  override val isReadOnly: Boolean
    get() = true

  override fun increment() {
    nestingCount++
  }

  override fun decrement() {
    val nesting = nestingCount - 1
    nestingCount = nesting
    if (nesting == 0) {
      release()
    }
  }

  override fun onInitialized() {}

  override fun writeRejected(state: PathBuilder) {
    ConfigRegistry.title
    throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
  }

  override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
    ConfigRegistry.checkOpen(this)
    return NestedReadonlySnapshot(id, invalid, ConfigRegistry.mergeObservers(readObserver, this.readObserver, true), this)
  }

  override fun dispose() {
    // The disposed guard makes any repeated dispose call do nothing, so each dispose lowers the
    // count only once.
    if (!disposed) {
      decrement()
      super.dispose()
    }
  }
}

class ReadOnlySnapshot(
    id: Int,
    invalidSnapshots: InvalidIdSet,
    @JvmField val onChanged: Function1<Any, Unit>,
    @JvmField val parent: StateSnapshot,
) : StateSnapshot(id, invalidSnapshots) {
    init {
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
     * The nested snapshot reuses this snapshot's id, invalid set and parent. It merges the new
     * callback with onChanged.
     */
    override fun takeNestedMutableSnapshot(function: Function1<Any, Unit>): StateSnapshot = ReadOnlySnapshot(
        id,
        invalid,
        SnapshotKt.mergeObservers(function, onChanged, true),
        parent
    )

    override fun apply() {
        if (!disposed) {
            if (id != parent.id()) {
                closeAndRelease()
            }
            parent.notifyWrites()
            super.apply()
        }
    }
}
