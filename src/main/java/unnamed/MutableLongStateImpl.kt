/*
 * A snapshot-aware mutable Long state whose value lives in a chain of LongStateRecord nodes that
 * starts at stateRecord, which setPath replaces. Reads and writes go through ConfigRegistry record
 * lookups, and mergeRecords decides whether concurrent changes can be combined.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class MutableLongStateImpl : AtomicFlags(), MutableValue<Long>, ReadableState<Long>, ValueState<Long> {

    @JvmField
    var stateRecord: LongStateRecord? = null

    override fun policy(): EqualityChecker<Long> {
        SnapshotRuntime.equalityPolicy()
        return EqualityPolicies.DEFAULT
    }

    var longValue: Long
        get() = ConfigRegistry.readable(stateRecord, this).value
        set(longValue) {
            var record = stateRecord
            val current = ConfigRegistry.current(record)
            // Writing an equal value changes nothing and sends no write notice.
            if (current.value != longValue) {
                record = stateRecord
                // The overwritable record is fetched and written under ConfigRegistry.lock, and
                // notifyWrite runs after the lock is released.
                val snapshot = synchronized(ConfigRegistry.lock) {
                    ConfigRegistry.currentSnapshot().also {
                        ConfigRegistry.overwritable(record, this, it, current).value = longValue
                    }
                }
                ConfigRegistry.notifyWrite(snapshot, this)
            }
        }

    override val value: Long
        get() = LongStateValues.get(this)

    override fun firstRecord(): ChainNode? {
        return stateRecord
    }

    override fun mergeRecords(
        previous: ChainNode?,
        current: ChainNode?,
        applied: ChainNode?
    ): ChainNode? {
        current as LongStateRecord
        applied as LongStateRecord
        // Two records with the same value merge to current, while differing values return null.
        return if (current.value == applied.value) {
            current
        } else {
            null
        }
    }

    override fun setPath(jv: ChainNode) {
        stateRecord = jv as LongStateRecord
    }

    override fun setValue(value: Long) {
        LongStateValues.set(this, value)
    }

    override fun toString(): String {
        return "MutableLongState(value=${ConfigRegistry.current(stateRecord).value})@${this.hashCode()}"
    }

    /**
     * One version of the value: create copies it, and assign overwrites it from another record.
     */
    class LongStateRecord(@JvmField var value: Long) : ChainNode() {
        override fun assign(value: ChainNode) {
            this.value = (value as LongStateRecord).value
        }

        override fun create(): ChainNode {
            return LongStateRecord(this.value)
        }
    }
}
