/*
 * Lays out text paragraphs with a fixed font resolver, density and direction, and can memoize
 * results in a bounded cache keyed by the full layout input. layoutText wraps layoutParagraph for
 * plain text with no line limit and unbounded constraints. A cached result is reused when its
 * intrinsics are not stale, and only its size is recomputed against the constraints. Otherwise
 * intrinsics are built from the style with defaults resolved for the direction, a width is chosen,
 * and the new layout is stored.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as AnnotatedText

import androidx.compose.ui.text.font.FontFamily

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

class ParagraphLayouter(
    private val fontFamilyResolver: FontFamily.Resolver,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    cacheSize: Int,
) {
    /**
     * A cacheSize of zero or less disables caching, so every call lays out anew.
     */
    private val cache: LayoutCache? = if (cacheSize > 0) LayoutCache(cacheSize) else null

    fun layoutText(
        text: String,
        style: TextStyle,
    ): TextLayoutInfo = layoutParagraph(
        text = AnnotatedText(text),
        style = style,
        overflow = 1,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        constraints = Constraints(),
        layoutDirection = layoutDirection,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        ignoreCache = false,
    )

    fun layoutParagraph(
        text: AnnotatedText,
        style: TextStyle,
        overflow: Int = 1,
        softWrap: Boolean,
        maxLines: Int,
        constraints: Constraints,
        layoutDirection: LayoutDirection,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        ignoreCache: Boolean = false,
    ): TextLayoutInfo {
        // No placeholders are ever supplied, so the input carries an empty list.
        val spanAttributes: List<AnnotatedText.Range<TextPlaceholder>> = emptyList()

        val layoutInput = TextLayoutInput(
            text,
            style,
            spanAttributes,
            maxLines,
            softWrap,
            overflow,
            density,
            layoutDirection,
            fontFamilyResolver,
            constraints,
        )

        // A cached layout is reused only while its intrinsics are not stale
        var layoutInfo: TextLayoutInfo? = null
        if (!ignoreCache && cache != null) {
            val cached = cache.cache.get(CacheKey(layoutInput))
            if (cached != null && !cached.paragraphIntrinsics.intrinsics.isStale()) {
                layoutInfo = cached
            }
        }
        if (layoutInfo != null) {
            val cachedLayout = layoutInfo.paragraphIntrinsics
            // Fractional width and height are rounded up before clamping, e.g. 100.2 by 18.6
            // becomes 101 by 19 unless the constraints cut it down.
            val size = constraints.constrain(
                IntSize.make(ParagraphFactory.ceilToInt(cachedLayout.width), ParagraphFactory.ceilToInt(cachedLayout.height))
            )
            return TextLayoutInfo(layoutInput, cachedLayout, size)
        }

        val resolvedStyle = QuoteRequestMapper.resolveDefaults(style, layoutDirection)
        val paragraphIntrinsics = AnnotatedTextLayout(text, resolvedStyle, spanAttributes, density, fontFamilyResolver)

        val minWidth = constraints.minWidth
        // Width is bounded only when wrapping or ellipsizing can make use of it; otherwise the
        // text is measured on an unbounded line.
        var maxWidth = if ((softWrap || overflow == 2) && constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            Int.MAX_VALUE
        }
        // Overflow mode 2 without soft wrap keeps the text to a single line
        val lines = if (!softWrap && overflow == 2) 1 else maxLines
        // When min and max differ, the width narrows to the rounded-up getVelocity value clamped
        // into the range, e.g. min 0, max 300 and 120.4 gives 121.
        if (minWidth != maxWidth) {
            maxWidth = ParagraphFactory.ceilToInt(paragraphIntrinsics.getVelocity()).coerceIn(minWidth, maxWidth)
        }
        val maxHeight = constraints.maxHeight

        // packedMinWidth is always 0; bounded widths are capped at 262142, while an unbounded
        // width stays Int.MAX_VALUE.
        val packedMinWidth = minOf(0, 262142)
        val packedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
        // The height limit is taken for the capped width, or for the minimum width when the width
        // is unbounded.
        val heightLimit = maxHeightForWidth(if (packedMaxWidth == Int.MAX_VALUE) packedMinWidth else packedMaxWidth)
        val packedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(heightLimit, maxHeight) else Int.MAX_VALUE
        // minOf(heightLimit, 0) gives 0 for any non-negative limit.
        val paragraphConstraints = createConstraints(packedMinWidth, packedMaxWidth, minOf(heightLimit, 0), packedMaxHeight)

        val ellipsis = overflow == 2
        val layoutResult = TextLayout(paragraphIntrinsics, paragraphConstraints, lines, ellipsis)
        val size = constraints.constrain(
            IntSize.make(ParagraphFactory.ceilToInt(layoutResult.width), ParagraphFactory.ceilToInt(layoutResult.height))
        )
        val paragraphLayout = TextLayoutInfo(layoutInput, layoutResult, size)

        // Results are stored even when ignoreCache is true, so a forced layout refreshes the
        // cached entry.
        if (cache != null) {
            cache.cache.put(CacheKey(layoutInput), paragraphLayout)
        }

        return paragraphLayout
    }
}
