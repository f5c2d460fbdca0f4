package unnamed

/**
 * A platform magnifier that a magnifier factory creates over android.widget.Magnifier
 * (MagnifierPlatform.MagnifierImpl, MagnifierFactory.MagnifierWrapper).
 */
interface MagnifierInstance {
    /** The magnifier's size in pixels, packed. */
    fun getSize(): Long

    /** Redraws the magnified content. */
    fun update()

    /** Shows the magnifier over [sourceCenter], with the zoom and magnifier center the platform can apply. */
    fun show(zoom: Float, sourceCenter: Long, magnifierCenter: Long)

    /** Moves the magnifier: [show] unless the implementation also applies zoom and magnifier center. */
    fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long) = show(zoom, sourceCenter, magnifierCenter)

    /** Hides the magnifier. */
    fun dismiss()
}
