/*
 * Each create call runs the drawing block on a new default draw context, closes that context, then
 * wraps it as a recorded bounds source.
 */
package unnamed

class DrawRecordingFactory(private val block: (DrawContext2, PackedSize, ContentDirection) -> Unit) : RecordingFactory {
    override fun create(size: PackedSize, direction: ContentDirection, density: DisplayDensity): BoundsSource {
        val drawContext = PathDirections.createDefault()
        block(drawContext, size, direction)
        drawContext.close()
        return BoundsSource.Recorded(drawContext)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawRecordingFactory) return false
        val o = other
        // Equal only when both factories hold the very same block instance, which matches
        // hashCode.
        return o.block === block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
