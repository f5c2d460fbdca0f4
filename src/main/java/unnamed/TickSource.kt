/*
 * Exposes a current tick count as a Long for implementers to supply.
 */
package unnamed

interface TickSource {
    val ticks: Long
}
