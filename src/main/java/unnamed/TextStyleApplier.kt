/*
 * Copies a span style onto an Android text paint, field by field, and applies each field only when
 * it holds a usable value. applyTextStyle returns a reduced span style holding just the letter
 * spacing, background and baseline shift it keeps, or null. Typeface resolution also updates the
 * resolver owner's lastResolved chain, so calls share that state. applyPaintFlags is a separate
 * step that sets only the subpixel, linear and hinting settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build

object TextStyleApplier {
    @JvmStatic
    fun applyTextStyle(
        textPaint: ComposeTextPaint,
        textStyle: TextSpanStyle,
        resolveTypeface: DispatchResult,
        fontScaleState: DensityConverter,
        applyLetterSpacingToSubsequentSpans: Boolean,
    ): TextSpanStyle? {
        // The unit's raw type picks the branch. The first tag overwrites the size through
        // toPxFromSp. The second scales the current size, so 20 with a value of 1.5 gives 30.
        val fontSizeType = TextUnits.rawType(textStyle.fontSize)
        when {
            UnitTypes.same(fontSizeType, 4294967296L) ->
                textPaint.setTextSize(fontScaleState.toPxFromSp(textStyle.fontSize))
            UnitTypes.same(fontSizeType, 8589934592L) -> {
                textPaint.textSize *= TextUnits.value(textStyle.fontSize)
            }
            else -> {
                // do nothing, if the unit type is unspecified or unknown.
            }
        }

        // Resolution runs only when a family, style or weight is set; missing parts fall back to
        // Normal weight, style 0 and synthesis 1.
        if (textStyle.hasFontAttributes()) {
            val fontWeight = textStyle.fontWeight ?: TextFontWeight.Normal
            val fontStyle = textStyle.fontStyle?.value ?: 0
            val fontSynthesis = textStyle.fontSynthesis?.value ?: 1
            val typefaceCache = resolveTypeface.owner
            val result = typefaceCache.fontResolver.resolve(textStyle.fontFamily, fontWeight, fontStyle, fontSynthesis)
            // Each non-Immutable result becomes the new head stored in typefaceCache.lastResolved,
            // which later calls see; an Immutable result's value is used directly.
            val resolveAsTypeface = if (result !is ResolvedFontResult.Immutable) {
                // Chains the new result in front of the previously resolved ones.
                val holder = TypefaceHolder(result, typefaceCache.lastResolved)
                typefaceCache.lastResolved = holder
                holder.typeface()
            } else {
                result.value as Typeface
            }
            textPaint.setTypeface(resolveAsTypeface)
        }

        val localeList = textStyle.localeList
        if (localeList != null) {
            val localeProvider = LocaleProvider.current
            // Nothing is set when the locales equal the provider's current ones. Below API N only
            // one locale is set: the list's first, or the provider's first when the list is empty.
            if (localeList != localeProvider.getLocales()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleListHelper.setLocales(textPaint, localeList)
                } else {
                    textPaint.setTextLocale(
                        (if (localeList.localeList.isEmpty()) {
                            localeProvider.getLocales().first()
                        } else {
                            localeList.first()
                        }).platformLocale,
                    )
                }
            }
        }
        // A null or empty string leaves the paint's existing feature settings in place.
        if (!textStyle.fontFeatureSettings.isNullOrEmpty()) {
            textPaint.setFontFeatureSettings(textStyle.fontFeatureSettings as String)
        }

        // Scale multiplies and skew adds to what the paint already holds, so a scaleX of 2 on a
        // paint at 1.5 gives 3.
        if (textStyle.textGeometricTransform != null &&
            textStyle.textGeometricTransform != GlyphTransform.IDENTITY
        ) {
            textPaint.setTextScaleX(
                textPaint.getTextScaleX() * textStyle.textGeometricTransform.scaleX,
            )
            textPaint.setTextSkewX(
                textPaint.getTextSkewX() + textStyle.textGeometricTransform.skewX,
            )
        }

        textPaint.setSolidColor(textStyle.color.solidColor())

        // 9205357640488583168L is the packed value of an unspecified size.
        textPaint.setBrush(textStyle.color.brush(), 9205357640488583168L, textStyle.color.alpha())
        textPaint.setShadow(textStyle.shadow)
        textPaint.setTextDecoration(textStyle.textDecoration)
        textPaint.setDrawStyle(textStyle.drawStyle)

        val letterSpacing = textStyle.letterSpacing
        when {
            UnitTypes.same(TextUnits.rawType(letterSpacing), 4294967296L) &&
                TextUnits.value(letterSpacing) != 0f -> {
                // The size used here includes scaleX, so the size and transform steps above must
                // run first. For example, 2 px over a 20 px size at scale 1 gives 0.1, and a zero
                // size skips the division.
                val textSize: Float = textPaint.getTextSize() * textPaint.getTextScaleX()
                val letterSpacingPx = fontScaleState.toPxFromSp(letterSpacing)
                if (textSize != 0f) textPaint.setLetterSpacing(letterSpacingPx / textSize)
            }
            // This unit type passes the raw value straight to the paint, and the spacing is never
            // carried into the returned style.
            UnitTypes.same(TextUnits.rawType(letterSpacing), 8589934592L) -> {
                TextUnits.value(letterSpacing).also { textPaint.setLetterSpacing(it) }
            }
            else -> {
                // do nothing, if the unit type is unspecified or unknown.
            }
        }

        // Letter spacing is kept only when requested, of the first unit type and nonzero.
        // Background is kept only when neither Unspecified nor Transparent, and baseline shift
        // only with a nonzero multiplier. Fields that are not kept are left unspecified or null.
        var newSpanStyle: TextSpanStyle? = null
        // Only generate a new span style if relevant properties changed.
        val hasLetterSpacing = applyLetterSpacingToSubsequentSpans &&
            UnitTypes.same(TextUnits.rawType(letterSpacing), 4294967296L) &&
            TextUnits.value(letterSpacing) != 0f
        val background = textStyle.background
        val shouldOverrideBackground = background != Color2.Unspecified &&
            background != Color2.Transparent
        val baselineShift = textStyle.baselineShift
        val hasBaselineShift = baselineShift != null && baselineShift.multiplier.compareTo(0f) != 0
        if (hasLetterSpacing || shouldOverrideBackground || hasBaselineShift) {
            newSpanStyle = TextSpanStyle(
                letterSpacing = if (hasLetterSpacing) letterSpacing else TextUnits.Unspecified,
                baselineShift = if (hasBaselineShift) baselineShift else null,
                background = if (shouldOverrideBackground) {
                    background
                } else {
                    Color2.Unspecified
                },
            )
        }
        return newSpanStyle
    }

    /**
     * Replaces a zero font size with [Float.MIN_VALUE] and returns any other size unchanged.
     */
    @JvmStatic
    fun nonZeroFontSize(fontSize: Float): Float {
        return if (fontSize == 0f) {
            Float.MIN_VALUE
        } else {
            fontSize
        }
    }

    /**
     * Returns whether this [TextSpanStyle] has any font attributes set. Font attributes are
     * [TextSpanStyle.fontFamily], [TextSpanStyle.fontStyle], and [TextSpanStyle.fontWeight].
     */
    @JvmStatic
    fun TextSpanStyle.hasFontAttributes(): Boolean {
        return fontFamily != null || fontStyle != null || fontWeight != null
    }

    /**
     * Applies the subpixel and hinting flags of [textMotion], or of the static motion when it is
     * null, to [textPaint].
     */
    @Suppress("ImplicitSamInstance")
    @JvmStatic
    fun applyPaintFlags(
        textPaint: ComposeTextPaint,
        textMotion: PaintTextMotion?,
    ) {
        val correctedTextMotion = textMotion ?: PaintTextMotion.Static

        if (correctedTextMotion.animationEnabled) {
            textPaint.setFlags(textPaint.getFlags() or Paint.SUBPIXEL_TEXT_FLAG)
        } else {
            textPaint.setFlags(textPaint.getFlags() and Paint.SUBPIXEL_TEXT_FLAG.inv())
        }
        val fontHinting = correctedTextMotion.fontHintingEnabled
        // Value 1 adds the linear flag and turns hinting off, 2 turns hinting on, and 3 turns it
        // off without adding the flag; other values change nothing, and the linear flag is never
        // cleared.
        when {
            PaintTextMotion.FontHintsEquality.equalsImpl0(fontHinting, 1) -> {
                textPaint.setFlags(textPaint.getFlags() or Paint.LINEAR_TEXT_FLAG)
                textPaint.setHinting(Paint.HINTING_OFF)
            }

            PaintTextMotion.FontHintsEquality.equalsImpl0(fontHinting, 2) -> {
                textPaint.getFlags()
                textPaint.setHinting(Paint.HINTING_ON)
            }

            PaintTextMotion.FontHintsEquality.equalsImpl0(fontHinting, 3) -> {
                textPaint.getFlags()
                textPaint.setHinting(Paint.HINTING_OFF)
            }

            else -> {
                textPaint.getFlags()
            }
        }
    }
}
