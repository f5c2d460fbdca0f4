/*
 * Measures line heights for a style, layout direction, density and font resolver, and turns them
 * into constraints whose minimum height fits a requested number of lines. Factory.obtain hands out
 * an instance. It reuses the caller's previous one, or the single shared cachedInstance, when
 * every compared input matches, so the measurement stored inside an instance survives across
 * calls. getOffsetForLine relies on measureTextWidth, which lays out two sample paragraphs on
 * first use and keeps their heights in the two NaN-initialised fields.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CachedTextLayout(
    val textLayoutInput: LayoutDirection,
    val textStyle: TextStyle3,
    val density: Scale2D,
    val fontFamilyResolver: FontFamily.Resolver
) {
    val resolvedStyle = QuoteRequestMapper2.convertRequest(textStyle, textLayoutInput)

    /**
     * NaN means "not measured yet". After the first measureTextWidth call, this field holds the
     * height each extra line adds, and maxIntrinsicWidth holds the one-line height.
     */
    private var minIntrinsicWidth = Float.NaN
    private var maxIntrinsicWidth = Float.NaN

    companion object Factory {
        /**
         * One instance shared by every caller of obtain, replaced whenever obtain creates a new
         * one.
         */
        private var cachedInstance: CachedTextLayout? = null

        fun obtain(
            previous: CachedTextLayout?,
            layoutDirection: LayoutDirection,
            style: TextStyle3,
            density: Density,
            resolver: FontFamily.Resolver
        ): CachedTextLayout {
            // Only density.density is compared, not fontScale, so inputs that differ only in font
            // scale reuse the existing instance and its measurements.
            if (previous != null &&
                layoutDirection == previous.textLayoutInput &&
                style == previous.textStyle &&
                density.density == previous.density.density &&
                resolver == previous.fontFamilyResolver
            ) {
                // if current ongoing measuring is the same we don't need to create a new cache
                return previous
            }

            val cached = cachedInstance
            if (cached != null &&
                layoutDirection == cached.textLayoutInput &&
                style == cached.textStyle &&
                density.density == cached.density.density &&
                resolver == cached.fontFamilyResolver
            ) {
                // if previous cached instance is the same we don't need to create a new cache
                return cached
            }

            val resolvedStyle = QuoteRequestMapper2.convertRequest(style, layoutDirection)

            val created = CachedTextLayout(
                textLayoutInput = layoutDirection,
                textStyle = resolvedStyle,
                density = Scale2D(
                    density.density,
                    density.fontScale
                ),
                fontFamilyResolver = resolver
            )

            cachedInstance = created

            return created
        }
    }

    fun getOffsetForLine(lines: Int, constraints: Long): Long {
        val (widthOneLine, widthPerLine) = measureTextWidth()
        // A single line keeps the incoming minimum height unchanged; more lines use the measured
        // heights.
        val offsetX = if (lines == 1) {
            Constraints.minHeight(constraints)
        } else {
            // Example: a one-line height of 20 and 18 per extra line give 18 * 2 + 20 = 56 for
            // three lines, which is then clamped between 0 and the incoming maximum height.
            val offsetX = Math.round(widthPerLine * (lines - 1) + widthOneLine)
                .coerceAtLeast(0)
                .coerceAtMost(
                    Constraints.maxHeight(constraints)
                )
            offsetX
        }

        val maxHeight = Constraints.maxHeight(constraints)

        val offsetY = maxHeight

        return Constraints2.create(
            Constraints.minWidth(constraints),
            Constraints.maxWidth(constraints),
            offsetX,
            offsetY
        )
    }

    private fun measureTextWidth(): Pair<Float, Float> {
        val widthPerCharDifference = minIntrinsicWidth
        val widthInOneChar = maxIntrinsicWidth
        // Both fields are written together, so either one being NaN means no measurement has been
        // made.
        return if (widthInOneChar.isNaN() || widthPerCharDifference.isNaN()) {
            // paragraphs are measured once with default constraints and then cached
            val widthInOneCharParagraph = ParagraphFactory.createParagraph(
                text = Dividers.divider,
                textStyle = resolvedStyle,
                constraints = Constraints2.create(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 1
            )

            val widthInDoubleCharParagraph = ParagraphFactory.createParagraph(
                text = Dividers.doubleDivider,
                textStyle = resolvedStyle,
                constraints = Constraints2.create(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 2
            )

            val widthInOneChar = widthInOneCharParagraph.height
            // The difference between the two paragraphs' heights, used by getOffsetForLine as the
            // increment per additional line.
            val widthPerCharDifference = widthInDoubleCharParagraph.height - widthInOneChar

            this.minIntrinsicWidth = widthPerCharDifference
            this.maxIntrinsicWidth = widthInOneChar

            widthInOneChar to widthPerCharDifference
        } else {
            // if we already have the measured values just return them.
            widthInOneChar to widthPerCharDifference
        }
    }
}
