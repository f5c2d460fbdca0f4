package unnamed

object ProfileTypography {
    init {
        // Makes sure the dimension tokens are initialized first.
        TokenDimensions.base
    }

    /**
     * Object initializers run in declaration order, so the init block runs before labelLarge is
     * assigned.
     */
    val labelLarge = TypographyKey.LabelLarge
}
