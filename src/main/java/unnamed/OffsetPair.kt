/*
 * Holds a start and an end Long offset; their order is not checked.
 */
package unnamed

class OffsetPair (
    startOffset: Long,
    endOffset: Long
) {
    val startOffset = startOffset
    val endOffset = endOffset
}
