package unnamed

@JvmName("getValue")
fun resolveTypography(
    shapeToken: ShapeToken,
    composer: Composer
): AnimationSpecFactory {
    // The composition-local value is cast to Shapes; any other type throws ClassCastException.
    val backend = composer.consume(LocalTypography) as Shapes
    return when (shapeToken) {
        ShapeToken.BackendControlFourCorners,
        -> backend.extraLarge

        ShapeToken.BackendControlNoCorners,
        -> backend.extraLarge.withZeroInsets()

        ShapeToken.HalfFilledPage -> backend.extraSmall
        ShapeToken.HalfNone -> backend.extraSmall.withZeroInsets()
        ShapeToken.HalfTopPartnerLogo -> FixedShape.instance

        ShapeToken.SectionTop -> backend.large
        // Only the start corners become square; both end corners keep the large shape's radii.
        ShapeToken.SectionBottom -> backend.large.copy(
            topStart = CornerSizes.of(0f),
            bottomStart = CornerSizes.of(0f),
        )

        ShapeToken.SectionNone -> backend.large.withZeroInsets()
        ShapeToken.Button -> backend.medium
        ShapeToken.ToastLeft -> ShapeHolder.RectangleShape
        ShapeToken.ToastRight -> backend.small
    }
}

/**
 * Squares both bottom corners and keeps the top ones.
 */
fun CornerShape.withZeroInsets(): CornerShape {
    val wf = CornerSizes.of(0f)
    return copy(bottomStart = wf, bottomEnd = CornerSizes.of(0f))
}

/**
 * Falls back to Shapes(0) when nothing provides a value.
 */
val LocalTypography: NullableValueBuilder<Shapes> = NullableValueBuilder(default = { Shapes(0) })
