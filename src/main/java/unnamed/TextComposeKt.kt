/*
 * Draws text that shrinks until it fits. StyledText keeps a remembered scale factor and multiplies
 * the font size by it. After each layout that overflows, it lowers the factor, which causes
 * another composition and layout at the smaller size. Only a layout that fits is passed to the
 * caller's onTextLayout. A second function, given the JVM name StyledText, forwards packed colour
 * and size values, a composer and change flags to StyledText.
 */
@file:JvmName("TextComposeKt")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * fontWeight and maxLines have no defaults, so every caller must pass them.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight?,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current
) {
    // Starts at 1 and is only ever multiplied by 0.9. Being remembered state, it survives
    // recomposition, and each write schedules a new composition with the smaller size.
    var fontScale by remember { mutableFloatStateOf(1f) }
    // Only the font size (the explicit one, else the style's) is scaled. For example, 16sp after three
    // overflows becomes 16 × 0.9³ ≈ 11.7sp.
    val scaledStyle = textStyle.copy(
        fontSize = (if (fontSize.isSpecified) fontSize else textStyle.fontSize) * fontScale
    )
    // The font size reaches the text only through scaledStyle. Overflow is set to Visible, so the
    // text is not ellipsized and the layout still reports the overflow that drives shrinking. The
    // layout callback is remembered against onTextLayout, so it is rebuilt only when the caller
    // passes a different callback.
    TextComposable(
        text,
        modifier,
        color,
        TextUnit.Unspecified,
        fontStyle,
        fontWeight,
        fontFamily,
        letterSpacing,
        textDecoration,
        textAlign,
        lineHeight,
        TextOverflow.Visible,
        softWrap,
        maxLines,
        onTextLayout = remember(onTextLayout) {
            { result: TextLayoutResult ->
                // Shrinks the font step by step while the text overflows its bounds.
                if (result.hasVisualOverflow) {
                    // Each overflowing layout cuts the scale by a tenth: 1 → 0.9 → 0.81 → 0.729.
                    fontScale *= 0.9f
                } else {
                    // Only a layout without visual overflow reaches the caller, so the oversized
                    // layouts along the way are never reported.
                    onTextLayout(result)
                }
            }
        },
        textStyle = scaledStyle
    )
}

/**
 * [StyledText] as compiled restart lambdas call it from Java (ComposableWithLayoutInvoker): the compiled form of
 * StyledTextCompiled.kt (packed colour and text units, composer, two change-flag words) under a name Java reaches.
 */
@JvmName("StyledText")
fun styledTextCompiledCall(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    textStyle: TextStyle?, composer: Composer, changed: Int, changed1: Int,
) = StyledText(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, softWrap, maxLines, onTextLayout, textStyle, composer, changed, changed1,
)
