/*
 * Caches text layout state for one string and style. resolveParagraph builds the paragraph state
 * lazily and rebuilds it when the layout direction changes or the state reports isSwiping. layout
 * wraps that state under resolved constraints, and getHeightForWidth remembers the height for the
 * last width asked. setDensity must run before the first layout, because resolveParagraph
 * dereferences density with !!. A later change of density or font scale clears every cached
 * result.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.font.FontFamily

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.Paragraph

class ParagraphLayoutCache(
    var text: String,
    var textStyle: TextStyle2,
    var fontFamilyResolver: FontFamily.Resolver,
    var maxLines: Int,
    var softWrap: Boolean,
    var overflow: Int,
    var minLines: Int
) {
    var density: Density? = null
    var textLayout: Paragraph? = null
    var layoutDirty: Boolean = false
    var intrinsics: CachedTextLayout? = null
    var paragraph: SwipeState? = null
    var layoutDirection: LayoutDirection? = null
    /**
     * setDensity compares this packed value, not the Density object, so a new Density with equal
     * values keeps the cache.
     */
    var lastDensity: Long = PackedFloatPair.Unspecified
    var lastConstraints: Long = Size2.of(0, 0)
    var lastSize: Long = Constraints.of(0, 0)
    /**
     * -1 means nothing is remembered; otherwise cachedLines holds the ceilToInt of the layout
     * height computed for this width.
     */
    var cachedWidth = -1
    var cachedLines = -1

    fun getHeightForWidth(
        width: Int,
        direction: LayoutDirection
    ): Int {
        val cw = cachedWidth
        var cl = cachedLines
        // A hit needs the same width and a width recorded since the last reset. Any other width
        // triggers a new layout with unbounded max height.
        return if (width == cw && cw != -1) {
            cl
        } else {
            val c = Constraints2.create(minWidth = 0, maxWidth = width, minHeight = 0, maxHeight = Int.MAX_VALUE)
            val bound = this.layout(c, direction).height
            cachedWidth = width
            cl = ceilToInt(bound)
            cachedLines = cl
            cl
        }
    }

    fun layout(constraints: Long, direction: LayoutDirection): Paragraph {
        val paragraph = this.resolveParagraph(direction)
        val newConstraints = LayoutConstraints.resolveConstraints(constraints, softWrap, maxLines, paragraph.getVelocity())
        val softWrap = this.softWrap
        val maxLines = this.maxLines
        val minL = LayoutConstraints.resolveMinLines(softWrap, maxLines, this.overflow)
        return ParagraphFactory.wrapIntrinsics(paragraph, newConstraints, minL, StyleUtils.matches(this.overflow, 2))
    }

    fun setDensity(newDensity: Density?) {
        val prevDensity = density
        val densityIsNotNull = newDensity != null
        val density = if (newDensity != null) PackedFloatPair.pack(newDensity.density, newDensity.fontScale) else PackedFloatPair.Unspecified
        // The first assignment only records the density. Invalidation happens only when a density
        // already exists and the new one is null or packs to different values.
        if (prevDensity == null) {
            this.density = newDensity
            lastDensity = density
        } else {
            if (!densityIsNotNull || lastDensity != density) {
                this.density = newDensity
                lastDensity = density
                this.textLayout = null
                this.paragraph = null
                this.layoutDirection = null
                cachedWidth = -1
                cachedLines = -1
                lastSize = Constraints.of(0, 0)
                lastConstraints = Size2.of(0, 0)
                layoutDirty = false
            }
        }
    }

    fun resolveParagraph(direction: LayoutDirection): SwipeState {
        var p = this.paragraph
        if (p == null ||
            direction != layoutDirection ||
            p.isSwiping()
        ) {
            layoutDirection = direction
            val s = QuoteRequestMapper2.convertRequest(this.textStyle, direction)
            val d = this.density!!

            p = ParagraphStateFactory.create(this.text, s, d, fontFamilyResolver)
        }
        this.paragraph = p
        return p
    }

    override fun toString() = buildString {
        append("ParagraphLayoutCache(")
        append("paragraph=")
        if (textLayout != null) append("<paragraph>") else append("null")
        val d = lastDensity
        // The density and the font scale are packed as two float bit patterns
        append(", lastDensity=InlineDensity(density=${Float.fromBits((d shr 32).toInt())}, fontScale=${Float.fromBits((d and 0xffffffffL).toInt())}))")
    }
}
