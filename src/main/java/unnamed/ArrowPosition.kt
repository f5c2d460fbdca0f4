/*
 * Plain holder pairing an arrow direction with start and end offsets.
 */
package unnamed

class ArrowPosition(
    val arrowDirection: OverlayPosition,
    val startOffset: Long,
    val endOffset: Long,
)
