package unnamed

import kotlin.jvm.JvmField

/**
 * Base class holding a width and a height.
 *
 * @param width first value
 * @param height second value
 */
abstract class SizedPainter(
    @JvmField val width: Int,
    @JvmField val height: Int
) {

    /**
     * Performs the work on [canvas].
     *
     * @param canvas target of the work
     */
    abstract fun draw(canvas: SupportDatabase)
}
