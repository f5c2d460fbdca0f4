/*
 * Single-method callback receiving a horizontal anchor and x and y factors.
 */
package unnamed

fun interface TransformListener {
    fun onTransform(anchor: HorizontalAnchor, xFactor: Float, yFactor: Float)
}
