/*
 * Listener2 that additionally reports an Int count and a Long timestamp.
 */
package unnamed

interface TimestampedCount : Listener2 {
    fun getCount(): Int
    fun getTimestamp(): Long
}
