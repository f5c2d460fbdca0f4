/*
 * Defines fifteen text styles, display through label, each a copy of the theme's default style.
 * Every copy replaces exactly five properties: font size, weight, family, letter spacing and line
 * height. Each style takes them from one lettered group of ComponentTokens, running from A for
 * displayLarge to O for labelSmall. Every other property stays as the default sets it, and the
 * styles are computed once, when the object is first used.
 */
package unnamed

/**
 * Text styles of the typographic scale, each derived from the default text style.
 */
object TypographyStyles {

    /**
     * This must stay above the styles, because object properties initialize in declaration order
     * and each style copies this value when it is created.
     */
    private val default = ThemeDefaults.defaultStyle

    /**
     * Font family comes from shapeA and line height from paddingA, the pattern every later style
     * repeats with its own letter.
     */
    val displayLarge = default.copy(
        fontSize = ComponentTokens.textSizeA,
        fontWeight = ComponentTokens.typographyA,
        fontFamily = ComponentTokens.shapeA,
        letterSpacing = ComponentTokens.spacingA,
        lineHeight = ComponentTokens.paddingA,
    )

    /**
     * The second display style is built from the B group.
     */
    val displayMedium = default.copy(
        fontSize = ComponentTokens.textSizeB,
        fontWeight = ComponentTokens.typographyB,
        fontFamily = ComponentTokens.shapeB,
        letterSpacing = ComponentTokens.spacingB,
        lineHeight = ComponentTokens.paddingB,
    )

    /**
     * The last display style uses the C group.
     */
    val displaySmall = default.copy(
        fontSize = ComponentTokens.textSizeC,
        fontWeight = ComponentTokens.typographyC,
        fontFamily = ComponentTokens.shapeC,
        letterSpacing = ComponentTokens.spacingC,
        lineHeight = ComponentTokens.paddingC,
    )

    /**
     * The first headline style takes the D group.
     */
    val headlineLarge = default.copy(
        fontSize = ComponentTokens.textSizeD,
        fontWeight = ComponentTokens.typographyD,
        fontFamily = ComponentTokens.shapeD,
        letterSpacing = ComponentTokens.spacingD,
        lineHeight = ComponentTokens.paddingD,
    )

    /**
     * The middle headline style takes the E group.
     */
    val headlineMedium = default.copy(
        fontSize = ComponentTokens.textSizeE,
        fontWeight = ComponentTokens.typographyE,
        fontFamily = ComponentTokens.shapeE,
        letterSpacing = ComponentTokens.spacingE,
        lineHeight = ComponentTokens.paddingE,
    )

    /**
     * The last headline style takes the F group.
     */
    val headlineSmall = default.copy(
        fontSize = ComponentTokens.textSizeF,
        fontWeight = ComponentTokens.typographyF,
        fontFamily = ComponentTokens.shapeF,
        letterSpacing = ComponentTokens.spacingF,
        lineHeight = ComponentTokens.paddingF,
    )

    /**
     * The title styles begin here with the G group.
     */
    val titleLarge = default.copy(
        fontSize = ComponentTokens.textSizeG,
        fontWeight = ComponentTokens.typographyG,
        fontFamily = ComponentTokens.shapeG,
        letterSpacing = ComponentTokens.spacingG,
        lineHeight = ComponentTokens.paddingG,
    )

    /**
     * The middle title style uses the H group.
     */
    val titleMedium = default.copy(
        fontSize = ComponentTokens.textSizeH,
        fontWeight = ComponentTokens.typographyH,
        fontFamily = ComponentTokens.shapeH,
        letterSpacing = ComponentTokens.spacingH,
        lineHeight = ComponentTokens.paddingH,
    )

    val titleSmall = default.copy(
        fontSize = ComponentTokens.textSizeI,
        fontWeight = ComponentTokens.typographyI,
        fontFamily = ComponentTokens.shapeI,
        letterSpacing = ComponentTokens.spacingI,
        lineHeight = ComponentTokens.paddingI,
    )

    /**
     * The body styles begin here with the J group.
     */
    val bodyLarge = default.copy(
        fontSize = ComponentTokens.textSizeJ,
        fontWeight = ComponentTokens.typographyJ,
        fontFamily = ComponentTokens.shapeJ,
        letterSpacing = ComponentTokens.spacingJ,
        lineHeight = ComponentTokens.paddingJ,
    )

    /**
     * The middle body style uses the K group.
     */
    val bodyMedium = default.copy(
        fontSize = ComponentTokens.textSizeK,
        fontWeight = ComponentTokens.typographyK,
        fontFamily = ComponentTokens.shapeK,
        letterSpacing = ComponentTokens.spacingK,
        lineHeight = ComponentTokens.paddingK,
    )

    /**
     * The last body style uses the L group.
     */
    val bodySmall = default.copy(
        fontSize = ComponentTokens.textSizeL,
        fontWeight = ComponentTokens.typographyL,
        fontFamily = ComponentTokens.shapeL,
        letterSpacing = ComponentTokens.spacingL,
        lineHeight = ComponentTokens.paddingL,
    )

    /**
     * The label styles begin here with the M group.
     */
    val labelLarge = default.copy(
        fontSize = ComponentTokens.textSizeM,
        fontWeight = ComponentTokens.typographyM,
        fontFamily = ComponentTokens.shapeM,
        letterSpacing = ComponentTokens.spacingM,
        lineHeight = ComponentTokens.paddingM,
    )

    /**
     * The middle label style uses the N group.
     */
    val labelMedium = default.copy(
        fontSize = ComponentTokens.textSizeN,
        fontWeight = ComponentTokens.typographyN,
        fontFamily = ComponentTokens.shapeN,
        letterSpacing = ComponentTokens.spacingN,
        lineHeight = ComponentTokens.paddingN,
    )

    /**
     * The final style takes the O group, the last letter in the sequence.
     */
    val labelSmall = default.copy(
        fontSize = ComponentTokens.textSizeO,
        fontWeight = ComponentTokens.typographyO,
        fontFamily = ComponentTokens.shapeO,
        letterSpacing = ComponentTokens.spacingO,
        lineHeight = ComponentTokens.paddingO,
    )
}
