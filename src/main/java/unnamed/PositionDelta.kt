package unnamed

/**
 * A pointer change's position change in the packed form the drag listeners take (ProgressListener.onSeek),
 * as OffsetForwarder calls it: Compose's positionChange, or positionChangeIgnoreConsumed when [direction]
 * (the ignore-consumed flag, FrameFlags.positionChange) is set.
 */
object PositionDelta {
    @JvmStatic
    fun positionDelta(value: PointerChange, direction: Boolean): Long =
        FrameFlags.positionChange(value, direction).packedValue
}
