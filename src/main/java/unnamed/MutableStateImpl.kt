/*
 * Mutable value backed by a chain of records. Reads resolve the record for the current snapshot,
 * and writes go through an overwritable record under a shared lock before notifying. Merging
 * concurrent writes succeeds only when the two values match under policy.
 */
package unnamed

internal open class MutableStateImpl<T>(
  value: T,
  override val policy: EqualityChecker<T>
) : StateObjectBase(), PolicyMutableValue<T> {
  var next: StateStateRecord<T>

  init {
    val head = StateStateRecord(value)
    // With a shared store present, a second record flagged 1 is chained behind the head, so both
    // start with the same value.
    if (ConfigRegistry.storeHolder.getSharedStore() != null) {
      val record: AtomicFlags = StateStateRecord(value)
      record.flags = 1
      head.next = record
    }
    next = head
  }

  override var value: T
    get() = ConfigRegistry.readRecord(next, this).value
    set(value) {
      ConfigRegistry.currentRecord(next).also { current ->
        if (!policy.matches(current.value, value)) {
          val head = next
          // Record lookup and write happen inside the lock; the notification is sent only after
          // the lock is released.
          val snapshot = synchronized(ConfigRegistry.lock) {
            val writeSnapshot = ConfigRegistry.currentSnapshot()
            ConfigRegistry.overwritableRecord(head, this, writeSnapshot, current).value = value
            writeSnapshot
          }
          ConfigRegistry.notifyWrite(snapshot, this)
        }
      }
    }

  override fun createPath(): AtomicFlags = next

  override fun setPath(
    path: AtomicFlags
  ) {
    @Suppress("UNCHECKED_CAST")
    next = path as StateStateRecord<T>
  }

  override fun combinePaths(previous: AtomicFlags, current: AtomicFlags, applied: AtomicFlags): AtomicFlags? {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    val previousRecord = previous as StateStateRecord<T>

    @Suppress("UNCHECKED_CAST")
    val currentRecord = current as StateStateRecord<T>

    @Suppress("UNCHECKED_CAST")
    val appliedRecord = applied as StateStateRecord<T>

    if (policy.matches(currentRecord.value, appliedRecord.value)) { // current and applied values are equal (value has not been changed)
      return current // merge, just return current value
    }
    return null // explicit merge conflict by returning null
  }

  override fun toString(): String =
    "MutableState(value=${ConfigRegistry.currentRecord(next).value})@${hashCode()}"

  internal class StateStateRecord<T>(value: T) : AtomicFlags() {
    var value: T = value

    /**
     * Takes only the value from the other record, which must be of the same record type.
     */
    override fun setParent(other: AtomicFlags) {
      @Suppress("UNCHECKED_CAST")
      this.value = (other as StateStateRecord<T>).value
    }

    override fun copy(): AtomicFlags = StateStateRecord(value)
  }
}
