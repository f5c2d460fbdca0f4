/*
 * Merges optional text style attributes into a base SpanStyle and interpolates packed TextUnit
 * values. merge returns base itself when nothing given would change it; otherwise each attribute
 * falls back to the base's value when null or unset, and the color comes from either a brush with
 * alpha or baseColor. lerpColor interpolates only when yb4.d holds for neither value, and
 * otherwise uses lerpDiscrete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.util.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.TextUnit

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Shadow
/**
 * Properties are initialised once, on first access to the object, and then shared by every caller.
 */
internal object TextStyleUtils {

    val DefaultFontSize: Long = yb4.c(14)
    val ZeroTextUnit: Long = yb4.c(0)
    val DefaultColor: Long = EW.a.d()
    val DefaultForegroundStyle: q84 = q84.a.b(EW.a.a())
    val DefaultFontFamily: FontFamily = unnamed.DefaultFontFamily()

    /**
     * Null means keep the base's value, as does 16L for background, or yb4.d being true for
     * fontSize and letterSpacing. Example: with only fontWeight set to a value other than base.c,
     * the fast path fails and the result takes that weight and every other field from base.
     */
    fun merge(
        base: SpanStyle,
        baseColor: Long,
        color: Brush?,
        targetAlpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: Uw?,
        textGeometricTransform: t84?,
        localeList: kS1?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: UC2?,
        drawStyle: DrawStyle?
    ): SpanStyle {
        // Fast path: base is returned unchanged only when no given attribute would alter it.
        if (yb4.d(fontSize) || TextUnit.a(fontSize, base.b)) {
            // 16L is the packed value of an unspecified color
            if (color != null || baseColor == 16L || baseColor == base.a_4.a()) {
                if ((fontStyle == null || fontStyle == base.d)
                    && (fontWeight == null || fontWeight == base.c)
                    && (fontFamily == null || fontFamily === base.f)
                    && (yb4.d(letterSpacing) || TextUnit.a(letterSpacing, base.h))
                    && (textDecoration == null || textDecoration == base.m)
                    && color == base.a_4.e()
                    && (color == null || targetAlpha == base.a_4.d())
                    && (fontSynthesis == null || fontSynthesis == base.e)
                    && (fontFeatureSettings == null || fontFeatureSettings == base.g)
                    && (baselineShift == null || baselineShift == base.i)
                    && (textGeometricTransform == null || textGeometricTransform == base.j)
                    && (localeList == null || localeList == base.k)
                    && (background == 16L || background == base.l)
                    && (shadow == null || shadow == base.n)
                    && (platformStyle == null || platformStyle == base.o)
                    && (drawStyle == null || drawStyle == base.p)
                ) {
                    return base
                }
            }
        }

        // A non-null brush wins over baseColor, and targetAlpha is passed only on that branch; the
        // chosen style then goes through base.a_4.c to form the color field.
        val foregroundStyle = if (color != null) q84.a.a(color, targetAlpha) else q84.a.b(baseColor)
        val mergedColor = base.a_4.c(foregroundStyle)

        val mergedFontFamily = fontFamily ?: base.f
        // Packed Long units cannot be null, so the yb4.d check takes the place of the elvis
        // fallback here and for letterSpacing.
        val mergedFontSize = if (!yb4.d(fontSize)) fontSize else base.b
        val mergedFontWeight = fontWeight ?: base.c
        val mergedFontStyle = fontStyle ?: base.d
        val mergedFontSynthesis = fontSynthesis ?: base.e
        val mergedFontFeatureSettings = fontFeatureSettings ?: base.g
        val mergedLetterSpacing = if (!yb4.d(letterSpacing)) letterSpacing else base.h
        val mergedBaselineShift = baselineShift ?: base.i
        val mergedTextGeometricTransform = textGeometricTransform ?: base.j
        val mergedLocaleList = localeList ?: base.k
        val mergedBackground = if (background != 16L) background else base.l
        val mergedTextDecoration = textDecoration ?: base.m
        val mergedShadow = shadow ?: base.n
        val mergedPlatformStyle = platformStyle ?: base.o
        val mergedDrawStyle = drawStyle ?: base.p


        // Arguments are positional: fontSize, letterSpacing and background are all Long, so
        // reordering them would still compile but fill the wrong fields.
        return SpanStyle(
            mergedColor,
            mergedFontSize,
            mergedFontWeight,
            mergedFontStyle,
            mergedFontSynthesis,
            mergedFontFamily,
            mergedFontFeatureSettings,
            mergedLetterSpacing,
            mergedBaselineShift,
            mergedTextGeometricTransform,
            mergedLocaleList,
            mergedBackground,
            mergedTextDecoration,
            mergedShadow,
            mergedPlatformStyle,
            mergedDrawStyle
        )
    }

    internal fun <T> lerpDiscrete(fraction: Float, start: T, stop: T): T {
        // Example: fraction 0.49 gives start; 0.5 and above give stop.
        return if (fraction < 0.5) start else stop
    }

    internal fun lerpColor(fraction: Float, start: Long, stop: Long): Long {
        if (!yb4.d(start) && !yb4.d(stop)) {
            if (yb4.d(start) || yb4.d(stop)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // zb4.a must match the TextUnit.b of both values; otherwise it throws, naming both
            // through zb4.b.
            if (!zb4.a(TextUnit.b(start), TextUnit.b(stop))) {
                throw IllegalArgumentException(
                    "Cannot perform operation for " + zb4.b(TextUnit.b(start)) + " and " + zb4.b(TextUnit.b(stop))
                )
            }
            // Example: values 10 and 20 at fraction 0.25 give 12.5, repacked with start's bits
            // under mask 0xff00000000.
            return yb4.e(lerp(TextUnit.c(start), TextUnit.c(stop), fraction), 0xff00000000L and start)
        }
        // Reached when yb4.d holds for either value: start or stop is picked by the 0.5 rule, with
        // no interpolation.
        return lerpDiscrete(fraction, TextUnit(start), TextUnit(stop)).a
    }
}
