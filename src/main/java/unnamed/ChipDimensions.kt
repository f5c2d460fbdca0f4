package unnamed

/** A filter chip's dimensions in dp (Material 3's filter chip tokens): a small-corner shape and a 1 dp outline. */
object ChipDimensions {
    const val shapeRadius: Float = 8.0f
    const val outlineWidth: Float = 1.0f
    const val borderRadius: Float = 8.0f

    /** The chip's container height (Material 3 filter chip: 32 dp). */
    const val HEIGHT: Float = 32.0f
}
