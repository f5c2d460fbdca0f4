/*
 * Holds the fifteen text styles of a type scale, each defaulting to TypographyStyles, with value
 * equality over all of them. resolveTypography maps a ShapeToken to a Shape built from the Shapes
 * read from the composition, which falls back to a default Shapes(). withZeroInsets squares off a
 * corner shape's bottom corners.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape

/**
 * Any style can be overridden on its own; styles left out keep their TypographyStyles value.
 */
class Typography(
    val displayLarge: TextStyle = TypographyStyles.displayLarge,
    val displayMedium: TextStyle = TypographyStyles.displayMedium,
    val displaySmall: TextStyle = TypographyStyles.displaySmall,
    val headlineLarge: TextStyle = TypographyStyles.headlineLarge,
    val headlineMedium: TextStyle = TypographyStyles.headlineMedium,
    val headlineSmall: TextStyle = TypographyStyles.headlineSmall,
    val titleLarge: TextStyle = TypographyStyles.titleLarge,
    val titleMedium: TextStyle = TypographyStyles.titleMedium,
    val titleSmall: TextStyle = TypographyStyles.titleSmall,
    val bodyLarge: TextStyle = TypographyStyles.bodyLarge,
    val bodyMedium: TextStyle = TypographyStyles.bodyMedium,
    val bodySmall: TextStyle = TypographyStyles.bodySmall,
    val labelLarge: TextStyle = TypographyStyles.labelLarge,
    val labelMedium: TextStyle = TypographyStyles.labelMedium,
    val labelSmall: TextStyle = TypographyStyles.labelSmall
) {

    companion object {
        /** "Body 2, regular" (StatisticAmountContent's amount line): the type scale's body medium, 14 sp regular. */
        val B2Regular: TypographyToken get() = TypographyToken.BodyMedium
    }

    /**
     * Two instances are equal only when all fifteen styles match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false

        return true
    }

    /**
     * Folds the same fifteen styles as equals with the multiply-by-31 scheme, so equal instances
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        return result
    }

    override fun toString(): String {
        return "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium," +
                "displaySmall=$displaySmall, headlineLarge=$headlineLarge, headlineMedium=$headlineMedium," +
                " headlineSmall=$headlineSmall, titleLarge=$titleLarge, titleMedium=$titleMedium," +
                " titleSmall=$titleSmall, bodyLarge=$bodyLarge, bodyMedium=$bodyMedium," +
                " bodySmall=$bodySmall, labelLarge=$labelLarge, labelMedium=$labelMedium," +
                " labelSmall=$labelSmall)"
    }

}

/**
 * On the JVM this function is named getValue, so Java callers see that name rather than
 * resolveTypography.
 */
@JvmName("getValue")
fun resolveTypography(
    shapeToken: ShapeToken,
    composer: Composer
): Shape {
    // The value is cast to Shapes; with no provider, the default builds a fresh Shapes().
    val backend = composer.consume(LocalTypographyShapes) as Shapes
    // The when is used as an expression with no else branch, so every ShapeToken needs a case
    // here.
    return when (shapeToken) {
        ShapeToken.BackendControlFourCorners,
        -> backend.extraLarge

        // This is the extraLarge shape with both bottom corners at zero, so only the top keeps its
        // rounding.
        ShapeToken.BackendControlNoCorners,
        -> backend.extraLarge.withZeroInsets()

        ShapeToken.HalfFilledPage -> backend.extraSmall
        ShapeToken.HalfNone -> backend.extraSmall.withZeroInsets()
        // This token ignores the composed Shapes and always gets FixedShape.instance.
        ShapeToken.HalfTopPartnerLogo -> FixedShape.instance

        ShapeToken.SectionTop -> backend.large
        // Squares the start side: top-start and bottom-start become 0, while top-end and
        // bottom-end keep the large shape's rounding.
        ShapeToken.SectionBottom -> backend.large.copy(
            topStart = CornerSizes.of(0f),
            bottomStart = CornerSizes.of(0f),
        )

        ShapeToken.SectionNone -> backend.large.withZeroInsets()
        ShapeToken.Button -> backend.medium
        // ToastLeft is always the plain rectangle, whatever Shapes are composed, while ToastRight
        // uses the small shape.
        ShapeToken.ToastLeft -> ShapeHolder.RectangleShape
        ShapeToken.ToastRight -> backend.small
    }
}

/**
 * Sets the bottom-start and bottom-end corners to 0 and keeps both top corners. For example, a
 * shape rounded 8 on every corner stays rounded 8 only at the top.
 */
fun CornerShape.withZeroInsets(): CornerShape {
    val wf = CornerSizes.of(0f)
    return copy(bottomStart = wf, bottomEnd = CornerSizes.of(0f))
}

/**
 * Falls back to the default Shapes when nothing provides a value.
 */
private val LocalTypographyShapes = NullableValueBuilder(default = { Shapes() })
