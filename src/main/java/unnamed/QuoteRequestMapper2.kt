/*
 * Resolves a text style into one with every attribute filled in. Each null or unspecified span and
 * paragraph field is replaced by a fixed default, and set values pass through unchanged. Only the
 * text direction also depends on the layout direction the caller supplies. The span, paragraph and
 * outer platform styles and the line-height style are copied as they are.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextDecoration

object QuoteRequestMapper2 {

    /** 將樣式中未設定的屬性替換為預設值，未指定的文字方向依 [layoutDirection] 決定 */
    @JvmStatic
    fun convertRequest(style: TextStyle3, layoutDirection: LayoutDirection): TextStyle3 {
        val spanStyle = style.spanStyle
        // takeOrElse keeps a specified color and asks EmptyProviderLambda for a fallback only when
        // the color is unspecified.
        val color = spanStyle.color.takeOrElse(EmptyProviderLambda)
        val fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        // A null style or synthesis maps to a fixed raw value: a missing fontSynthesis becomes
        // FontSynthesis(1), while a present one is rebuilt from its own value.
        val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
        val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
        val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
        val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
        val letterSpacing = if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing
        val baselineShift = BaselineShift(spanStyle.baselineShift?.value ?: 0.0f)
        val textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.IDENTITY
        val localeList = spanStyle.localeList ?: LocaleList.default()
        // 16L 代表未指定的顏色
        val background = if (spanStyle.background == 16L) DefaultColor else spanStyle.background
        val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
        val shadow = spanStyle.shadow ?: Shadow.None
        val platformStyle = spanStyle.platformStyle
        val drawStyle = spanStyle.drawStyle ?: Fill

        val newSpanStyle = TextSpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow,
            platformStyle = platformStyle,
            drawStyle = drawStyle
        )

        val paragraphStyle = style.paragraphStyle
        // Int.MIN_VALUE 代表未指定
        val textAlign = if (paragraphStyle.textAlign == Int.MIN_VALUE) 5 else paragraphStyle.textAlign

        // 3 代表依內容決定；未指定時依排版方向選擇
        var textDirection = paragraphStyle.textDirection
        // Trace: a content-based direction (3) with Rtl becomes 5, and an unspecified one
        // (Int.MIN_VALUE) with Ltr becomes 1. Every other value passes through untouched, whatever
        // the layout direction.
        if (textDirection == 3) {
            textDirection = when (layoutDirection) {
                LayoutDirection.Ltr -> 4
                LayoutDirection.Rtl -> 5
            }
        } else if (textDirection == Int.MIN_VALUE) {
            textDirection = when (layoutDirection) {
                LayoutDirection.Ltr -> 1
                LayoutDirection.Rtl -> 2
            }
        }

        val lineHeight = if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight
        val textIndent = paragraphStyle.textIndent ?: TextIndent.Zero
        // For lineBreak the unspecified marker is 0, unlike the Int.MIN_VALUE used by the
        // neighbouring fields, so only a zero value is replaced with LineBreak.Default.
        val lineBreak = if (paragraphStyle.lineBreak == 0) LineBreak.Default else paragraphStyle.lineBreak
        // An unspecified hyphenation value (Int.MIN_VALUE) becomes 1, and anything else is kept.
        val hyphens = if (paragraphStyle.hyphens == Int.MIN_VALUE) 1 else paragraphStyle.hyphens
        val textMotion = paragraphStyle.textMotion ?: TextMotion.Static

        val newParagraphStyle = ParagraphStyle(
            textAlign = textAlign,
            textDirection = textDirection,
            lineHeight = lineHeight,
            textIndent = textIndent,
            platformStyle = paragraphStyle.platformStyle,
            lineHeightStyle = paragraphStyle.lineHeightStyle,
            lineBreak = lineBreak,
            hyphens = hyphens,
            textMotion = textMotion
        )

        // New span and paragraph objects are built on every call, even when the input already had
        // every field set.
        return TextStyle3(
            spanStyle = newSpanStyle,
            paragraphStyle = newParagraphStyle,
            platformStyle = style.platformStyle
        )
    }
}
