/*
 * Holds constant press values; the enabled flag is always false.
 */
package unnamed

class DefaultFractionSettings : NoOpPageTransformer() {
    val pressedAlpha: Float = 0.85f
    val pressedScale: Float = 0.75f
    val enabled: Boolean = false
}
