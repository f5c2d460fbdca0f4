/*
 * Pairs a total amount with the amount done so far.
 */
package unnamed

internal data class Progress(
    val total: Long,
    val progress: Long
)
