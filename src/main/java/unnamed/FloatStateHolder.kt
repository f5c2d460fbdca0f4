/*
 * Holds a float as snapshot state. The value lives in a chain of FloatStateRecord headed by next.
 * Reads take the record readable in the current snapshot. Writes fill an overwritable record under
 * the snapshot lock and then report the write. When concurrent changes are merged, differing
 * values count as a conflict.
 */
package unnamed

open class FloatStateHolder : StateObject(), DiscountHolder, MutableFloatState3<Float> {
    /**
     * The head must be set before any read or write, or lateinit access throws.
     */
    lateinit var next: FloatStateRecord

    override val policy: MutationPolicy<Float>
        get() {
            // the result is not used; the shared policy instance is returned instead
            EqualityPolicies.structuralEqualityPolicy()
            return StructuralPolicy.instance
        }

    override var floatValue: Float
        get() = Snapshots.readable(next, this).value
        set(value) {
            val current = Snapshots.current(next)
            // Setting the value it already holds does nothing. Setting 1.5 twice writes and
            // notifies once.
            if (current.value != value) {
                val record = next
                val snapshot = synchronized(Snapshots.lock) {
                    val snapshot = Snapshots.currentSnapshot()
                    (Snapshots.overwritableRecord(record, this, snapshot, current) as FloatStateRecord).value = value
                    snapshot
                }
                // The write is reported after the lock is released, using the snapshot captured
                // inside it.
                Snapshots.notifyWrite(snapshot, this)
            }
        }

    override val firstStateRecord: StateRecord
        get() = next

    override fun prependStateRecord(value: StateRecord) {
        next = value as FloatStateRecord
    }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        current as FloatStateRecord
        applied as FloatStateRecord
        // Null signals a conflict that cannot be merged. For example, current 2.0 and applied 3.0
        // give null, while 2.0 and 2.0 keep current. The previous record is never consulted.
        return if (current.value != applied.value) null else current
    }

    override fun toString(): String =
        "MutableFloatState(value=${Snapshots.current(next).value})@${hashCode()}"

    class FloatStateRecord(var value: Float) : StateRecord() {
        override fun assign(value: StateRecord) {
            this.value = (value as FloatStateRecord).value
        }

        /**
         * The new record starts as a copy of this record's value.
         */
        override fun create(): StateRecord {
            return FloatStateRecord(value)
        }
    }
}
