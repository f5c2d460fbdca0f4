package unnamed

/**
 * Color is held as a Long, and alpha, width and height as Floats.
 */
interface Dimensions : ModifierDecorator {

    val color: Long

    val alpha: Float

    val width: Float

    val height: Float
}
