/*
 * Caches the paragraph layout for one styled text and reuses it until density, layout direction or
 * staleness forces a rebuild. setDensity must supply a non-null density before
 * getOrCreateParagraph or createTextLayoutResult runs. layoutParagraph builds on the cached
 * paragraph, and createTextLayoutResult wraps the outcome with its inputs.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

// overflow mode that truncates the text with an ellipsis
private const val OVERFLOW_ELLIPSIS = 2

class TextLayoutCache2(
    @JvmField var text: AnnotatedText,
    @JvmField var style: TextStyle2,
    @JvmField var fontFamilyResolver: FontFamily.Resolver,
    @JvmField var overflow: Int,
    @JvmField var softWrap: Boolean,
    @JvmField var maxLines: Int,
    @JvmField var minLines: Int,
    @JvmField var placeholders: List<AnnotatedText.Range<Placeholder>>?,
) {
    @JvmField
    var lineConstraint: LineConstraint? = null

    // cached intermediate results
    @JvmField
    var density: Dentisity? = null
    @JvmField
    var paragraph: AnnotatedTextLayout? = null
    @JvmField
    var layoutDirection: LayoutDirection? = null
    @JvmField
    var textLayoutResult: TextLayoutInfo? = null
    /**
     * Density and font scale are packed into one Long, so a change is detected by comparing
     * values, not objects.
     */
    @JvmField
    var cachedDensity: Long = PackedFloatPair.Unspecified

    // width of the last intrinsic height query and the height computed for it
    @JvmField
    var cachedIntrinsicWidth = -1
    @JvmField
    var cachedIntrinsicHeight = -1

    fun intrinsicHeight(width: Int, layoutDirection: LayoutDirection): Int {
        val cachedWidth = cachedIntrinsicWidth
        val cachedHeight = cachedIntrinsicHeight
        // Only one width is memoized, and -1 means nothing is cached. A query at a different width
        // recomputes the height and replaces the memo.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight
        }
        // Lays out with the query width and unbounded height. The fractional height is rounded up,
        // so 20.2 becomes 21.
        val height = ceilToInt(
            layoutParagraph(
                Constraints2.create(0, width, 0, Int.MAX_VALUE),
                layoutDirection
            ).height
        )
        cachedIntrinsicWidth = width
        cachedIntrinsicHeight = height
        return height
    }

    fun layoutParagraph(constraints: Long, layoutDirection: LayoutDirection): ParagraphLayout {
        val intrinsics = getOrCreateParagraph(layoutDirection)
        // Constraints and max lines are adjusted for soft wrap and overflow, and ellipsis is
        // enabled only for the ellipsis overflow mode.
        return ParagraphLayout(
            intrinsics,
            finalConstraints(constraints, softWrap, overflow, intrinsics.maxIntrinsicWidth),
            finalMaxLines(softWrap, overflow, maxLines),
            overflow == OVERFLOW_ELLIPSIS
        )
    }

    fun setDensity(k: Dentisity?) {
        val previous = density
        val packed = if (k != null) {
            PackedFloatPair.pack(k.density, k.fontScale)
        } else {
            PackedFloatPair.Unspecified
        }
        // When there is no previous density, the new value is only recorded and nothing cached is
        // cleared.
        if (previous == null) {
            density = k
            cachedDensity = packed
            return
        }
        // A null density or a changed density and font-scale pair drops the paragraph, the layout
        // result and the height memo. An equal pair keeps them even when the object differs.
        if (k == null || cachedDensity != packed) {
            density = k
            cachedDensity = packed
            paragraph = null
            textLayoutResult = null
            cachedIntrinsicHeight = -1
            cachedIntrinsicWidth = -1
        }
    }

    fun getOrCreateParagraph(
        layoutDirection: LayoutDirection
    ): AnnotatedTextLayout {
        var paragraph = this.paragraph
        // Rebuilds when nothing is cached, when the direction differs from the last one, or when
        // the paragraph reports itself stale.
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale) {
            this.layoutDirection = layoutDirection
            val text = text
            val ps = style.layoutInfo(layoutDirection)
            // Throws if setDensity has not supplied a density.
            val density = this.density!!
            val family = fontFamilyResolver
            val list = placeholders ?: emptyList()
            paragraph = AnnotatedTextLayout(
                text,
                ps,
                list,
                density,
                family
            )
        }
        this.paragraph = paragraph
        return paragraph
    }

    fun createTextLayoutResult(
        layoutDirection: LayoutDirection,
        constraints: Long,
        paragraph: ParagraphLayout
    ): TextLayoutInfo {
        // The reported width is the narrower of the max intrinsic width and the laid-out width, so
        // 80 against 200 gives 80.
        val width = min(paragraph.intrinsics.maxIntrinsicWidth, paragraph.width)
        val input = TextLayoutInput(
            text = text,
            style = style,
            placeholders = placeholders ?: emptyList(),
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            density = density!!,
            layoutDirection = layoutDirection,
            fontFamilyResolver = fontFamilyResolver,
            constraints = constraints
        )
        // The size is rounded up and then clamped into the given constraints.
        return TextLayoutInfo(
            layoutInput = input,
            paragraph = paragraph,
            size = Constraints2.constrain(
                constraints, Size2.pack(
                    ceilToInt(width),
                    ceilToInt(paragraph.height)
                )
            )
        )
    }
}
