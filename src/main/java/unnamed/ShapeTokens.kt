package unnamed

internal object ShapeTokens {
    /**
     * Values come straight from other token objects; change them there, not here.
     */
    val cornerRadius = ColorScheme4.radius

    val cornerSize = ShapeToken.CornerExtraSmall
}
