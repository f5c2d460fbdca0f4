/*
 * Holds the styling of a text span: a LineStyle read back as color value, brush and alpha, plus
 * font, spacing, locale, background, decoration, shadow, platform and draw-style attributes. Font
 * size, letter spacing and background are packed Long values handled through the PackedTextUnit
 * and Color2 helpers. Equality is the conjunction of two partial comparisons, while hashing and
 * toString cover every field. The merge method overlays another style by handing all of its values
 * to TextStyleUtils.
 */
package unnamed

class TextSpanStyle(
    @JvmField val color: LineStyle,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightSpec?,
    @JvmField val fontStyle: FontStyleSpec?,
    @JvmField val fontSynthesis: FontSynthesisSpec?,
    @JvmField val fontFamily: FontFamilySpec?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftSpec?,
    @JvmField val textGeometricTransform: GeometricTransformSpec?,
    @JvmField val localeList: ReadOnlyLocaleList?,
    @JvmField val background: Long,
    @JvmField val textDecoration: StrokeStyle2?,
    @JvmField val shadow: SortOrder?,
    @JvmField val platformStyle: PlatformStyleSpec?,
    @JvmField val drawStyle: PaintSource?
) {

    /**
     * Every parameter has a default: the unspecified Color2 or PackedTextUnit value for the Long
     * fields and null for the others. platformStyle and drawStyle are always null here, and the
     * call goes through the Long-color constructor so that the color becomes a LineStyle.
     */
    constructor(
        color: Long = Color2.Companion.unspecified(),
        fontSize: Long = PackedTextUnit.Companion.unspecified(),
        fontWeight: FontWeightSpec? = null,
        fontStyle: FontStyleSpec? = null,
        fontSynthesis: FontSynthesisSpec? = null,
        fontFamily: FontFamilySpec? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = PackedTextUnit.Companion.unspecified(),
        baselineShift: BaselineShiftSpec? = null,
        textGeometricTransform: GeometricTransformSpec? = null,
        localeList: ReadOnlyLocaleList? = null,
        background: Long = Color2.Companion.unspecified(),
        textDecoration: StrokeStyle2? = null,
        shadow: SortOrder? = null
    ) : this(
        color,
        fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, null, null
    )

    /**
     * The packed color is wrapped with LineStyle.fromColor before it reaches the primary
     * constructor, and all other values pass through unchanged.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeightSpec?,
        fontStyle: FontStyleSpec?,
        fontSynthesis: FontSynthesisSpec?,
        fontFamily: FontFamilySpec?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShiftSpec?,
        textGeometricTransform: GeometricTransformSpec?,
        localeList: ReadOnlyLocaleList?,
        background: Long,
        textDecoration: StrokeStyle2?,
        shadow: SortOrder?,
        platformStyle: PlatformStyleSpec?,
        drawStyle: PaintSource?
    ) : this(
        LineStyle.Companion.fromColor(color),
        fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, platformStyle, drawStyle
    )

    /**
     * Compares twelve fields, everything except color, textDecoration, shadow and drawStyle, which
     * are left to hasSameColorAndDecoration. Font size and letter spacing go through
     * PackedTextUnit.equalsPacked, while background uses plain Long inequality.
     */
    fun hasSameLayoutAttributes(ns: TextSpanStyle): Boolean {
        if (this === ns) return true
        if (!PackedTextUnit.equalsPacked(fontSize, ns.fontSize)) return false
        if (fontWeight != ns.fontWeight) return false
        if (fontStyle != ns.fontStyle) return false
        if (fontSynthesis != ns.fontSynthesis) return false
        if (fontFamily != ns.fontFamily) return false
        if (fontFeatureSettings != ns.fontFeatureSettings) return false
        if (!PackedTextUnit.equalsPacked(letterSpacing, ns.letterSpacing)) return false
        if (baselineShift != ns.baselineShift) return false
        if (textGeometricTransform != ns.textGeometricTransform) return false
        if (localeList != ns.localeList) return false
        if (background != ns.background) return false
        if (platformStyle != ns.platformStyle) return false
        return true
    }

    /**
     * Has no identity shortcut, so it always compares the remaining four fields, with color
     * compared through the LineStyle objects' own equality.
     */
    fun hasSameColorAndDecoration(ns: TextSpanStyle): Boolean {
        if (color != ns.color) return false
        if (textDecoration != ns.textDecoration) return false
        if (shadow != ns.shadow) return false
        if (drawStyle != ns.drawStyle) return false
        return true
    }

    fun merge(ns: TextSpanStyle?): TextSpanStyle {
        // A null argument returns this same instance. Otherwise the other style's color is passed
        // split into value, brush and alpha, and TextStyleUtils.merge decides how each value
        // combines with this style.
        if (ns == null) return this
        return TextStyleUtils.merge(
            this,
            ns.color.colorValue(),
            ns.color.brush(),
            ns.color.alpha(),
            ns.fontSize,
            ns.fontWeight,
            ns.fontStyle,
            ns.fontSynthesis,
            ns.fontFamily,
            ns.fontFeatureSettings,
            ns.letterSpacing,
            ns.baselineShift,
            ns.textGeometricTransform,
            ns.localeList,
            ns.background,
            ns.textDecoration,
            ns.shadow,
            ns.platformStyle,
            ns.drawStyle
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSpanStyle) return false
        // Two styles are equal only when both partial comparisons hold, and together those
        // comparisons cover all sixteen fields.
        return hasSameLayoutAttributes(other) && hasSameColorAndDecoration(other)
    }

    override fun hashCode(): Int {
        // Hashes the color through its value, brush and alpha rather than the LineStyle object.
        // Several spec types contribute only their weight, style, flags, multiplier or locales, so
        // any change to equals must keep equal styles hashing alike.
        var result = color.colorValue().hashCode()
        result = 31 * result + (color.brush()?.hashCode() ?: 0)
        result = 31 * result + color.alpha().toBits()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontWeight?.weight ?: 0)
        result = 31 * result + (fontStyle?.style ?: 0)
        result = 31 * result + (fontSynthesis?.flags ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.multiplier?.toBits() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.locales?.hashCode() ?: 0)
        // The background is combined with the running result multiplied by 31. The decoration mask
        // is then added without a further multiply.
        result = LongHashing.combine(background, 31 * result, 31)
        result += textDecoration?.mask ?: 0
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The color is described as separate value, brush and alpha entries, and the packed font
        // size and letter spacing are rendered through PackedTextUnit.describe.
        val builder = StringBuilder("SpanStyle(")
            .append("color=").append(Color2.ofPacked(color.colorValue())).append(", ")
            .append("brush=").append(color.brush()).append(", ")
            .append("alpha=").append(color.alpha()).append(", ")
            .append("fontSize=").append(PackedTextUnit.describe(fontSize)).append(", ")
            .append("fontWeight=").append(fontWeight).append(", ")
            .append("fontStyle=").append(fontStyle).append(", ")
            .append("fontSynthesis=").append(fontSynthesis).append(", ")
            .append("fontFamily=").append(fontFamily).append(", ")
            .append("fontFeatureSettings=").append(fontFeatureSettings).append(", ")
            .append("letterSpacing=").append(PackedTextUnit.describe(letterSpacing)).append(", ")
            .append("baselineShift=").append(baselineShift).append(", ")
            .append("textGeometricTransform=").append(textGeometricTransform).append(", ")
            .append("localeList=").append(localeList).append(", ")
            .append("background=")
        // The textDecoration label is handed to ColorFormatting.appendColor together with the
        // background, and the chain then continues on the same builder with the decoration value.
        ColorFormatting.appendColor(background, ", textDecoration=", builder)
        return builder.append(textDecoration).append(", ")
            .append("shadow=").append(shadow).append(", ")
            .append("platformStyle=").append(platformStyle).append(", ")
            .append("drawStyle=").append(drawStyle)
            .append(')')
            .toString()
    }
}
