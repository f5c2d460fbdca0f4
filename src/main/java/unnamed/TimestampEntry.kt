/*
 * Claims one EventChannel position: tryClaim succeeds only while timestamp is negative, records
 * the current position and lowers minClaimedPosition if needed, while drainContinuations clears
 * the slot and releases that position.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class TimestampEntry : ContinuationProvider<EventChannel<*>>() {
    @JvmField
    var timestamp = -1L
    @JvmField
    var owner: SlotOwner? = null

    override fun tryClaim(flow: EventChannel<*>): Boolean {
        return if (timestamp >= 0) false
        else {
            val now = flow.position
            // Keep the lowest position claimed so far
            if (now < flow.minClaimedPosition) flow.minClaimedPosition = now
            timestamp = now
            true
        }
    }

    override fun drainContinuations(flow: EventChannel<*>): Array<Continuation<Unit>?> {
        // Copied first so release still gets the claimed position.
        val safeTimestamp = timestamp
        timestamp = -1L
        owner = null
        return flow.release(safeTimestamp)
    }
}
