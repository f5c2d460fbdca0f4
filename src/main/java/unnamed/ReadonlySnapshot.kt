package unnamed

internal class ReadonlySnapshot(
  id: Int,
  invalid: SnapshotIdSet,
  override val readObserver: ((Any) -> Unit)?
) : Snapshot(id, invalid) {
  /**
   * Starts at 1 for the creator; each increment adds a holder, and the snapshot is released when
   * the count reaches 0.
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

  /**
   * Every write attempt throws.
   */
  override fun writeRejected(state: PathBuilder) {
    ConfigRegistry.title
    throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
  }

  override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
    ConfigRegistry.checkOpen(this)
    // The nested snapshot shares this id and invalid set, and receives both read observers merged.
    return NestedReadonlySnapshot(id, invalid, ConfigRegistry.mergeObservers(readObserver, this.readObserver, true), this)
  }

  override fun dispose() {
    // The disposed check makes repeated dispose calls decrement only once.
    if (!disposed) {
      decrement()
      super.dispose()
    }
  }
}
