package unnamed

internal object ShapeTokens {
    /**
     * Values come straight from other token objects; change them there, not here.
     */
    val cornerRadius = ColorScheme4.radius

    val cornerSize = ShapeToken.CornerExtraSmall

    /** The default clip of round content: a circle (the customer avatar, the choice chips). */
    val DEFAULT: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
