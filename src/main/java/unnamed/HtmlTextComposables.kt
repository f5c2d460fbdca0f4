/*
 * Routes HTML text through HtmlText in several call shapes. A flat entry takes raw arguments plus
 * a default mask and rebuilds each defaulted parameter before calling HtmlText. The row-scope form
 * works out its own change flags, skips when nothing changed, and otherwise calls that flat entry
 * with bodyLarge text. Restart lambdas re-enter their composable with the original flags plus the
 * force bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Uses the displaySmall typography of the current theme and passes content straight through as the
 * text alignment.
 */
@Composable
fun HtmlTextDisplay(htmlText: String, content: FontStyleUtils) {
    HtmlText(
        text = htmlText,
        style = LocalTypography.current.displaySmall,
        textAlign = content
    )
}

/** The text alignment that the HTML text composables take. */
typealias HtmlTextOptions = TextAlign

object HtmlTextComposables {
    /**
     * The form of [HtmlText] (HtmlTextComposer.kt) that composition code written out by hand calls:
     * its parameters in order (colors and text units packed, overflow as its value), then the
     * composer, the change flags and the default mask (bit n set: parameter n takes its default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getHtmlTextComposer(
        modifier: Modifier?, text: String, linkStyle: SpanStyle?, color: Long, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Bit index equals parameter position: with default 0b101, parameters 0 and 2 take their
        // defaults and parameter 1 does not.
        fun isDefault(index: Int) = (default and (1 shl index)) != 0
        // A defaulted slot becomes Unspecified whatever its packed value; only supplied units are
        // unwrapped.
        fun unit(index: Int, packed: Long) = if (isDefault(index)) TextUnit.Unspecified else TextUnit(packed)
        // A null modifier, link style or layout callback falls back as if defaulted. Defaulted
        // softWrap is true, maxLines Int.MAX_VALUE and overflow Clip.
        val content: @Composable () -> Unit = {
            HtmlText(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
                text = text,
                linkStyle = if (isDefault(2) || linkStyle == null) {
                    // The default link style reads the link color from the composition, so it
                    // follows the current app colors.
                    SpanStyle(color = LocalAppColors.current.link, textDecoration = TextDecoration.Underline)
                } else {
                    linkStyle
                },
                color = if (isDefault(3)) Color.Unspecified else Color(color.toULong()),
                fontSize = unit(4, fontSize),
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = unit(8, letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = unit(11, lineHeight),
                overflow = if (isDefault(12)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = isDefault(13) || softWrap,
                maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
                inlineContent = if (isDefault(15)) emptyMap() else inlineContent ?: emptyMap(),
                onTextLayout = if (isDefault(16) || onTextLayout == null) ({}) else onTextLayout,
                style = style,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /** [getHtmlTextComposer] under the name the row form calls it by. */
    @JvmStatic
    fun HtmlTextLayout(
        modifier: Modifier?, text: String, linkStyle: SpanStyle?, color: Long, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = getHtmlTextComposer(
        modifier, text, linkStyle, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout,
        style, composer, changed, changed1, default,
    )

    /**
     * Row-scope form: it renders htmlText in the bodyLarge style with options as its alignment,
     * and supplies only the modifier, text and alignment to HtmlText. It skips when the receiver
     * and all three arguments are unchanged.
     */
    @JvmStatic
    fun WeightedRowScope.renderHtmlText(
        color: Int?,
        htmlText: String,
        options: HtmlTextOptions?,
        composer: UiComposer,
        changed: Int
    ) {
        // The restart group lets this call re-run on its own. Its key is a fixed constant, and the
        // returned group serves as the composer for the rest of the body.
        val group = composer.startRestartGroup(1868926630)
        // Change flags of the parameters for the restart group
        var dirty = if ((changed and 6) == 0) {
            (if (group.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter owns a slot of changed: the receiver 6, color 0x30, htmlText 0x180 and
        // options 0xc00. A nonzero slot from the caller is kept. A zero slot is compared here and
        // gets its changed bit (4, 32, 256, 2048) or its same bit (2, 16, 128, 1024).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (group.changed(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (group.changed(htmlText)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (group.changed(options)) 2048 else 1024)
        }
        // Skips only if bit 0 (forced) is clear and every slot has its same bit. Four unchanged
        // parameters give 2+16+128+1024 = 1170, while a changed htmlText sets 256 instead of 128
        // and fails the test.
        if ((dirty and 0x493) == 1170 && group.isSkipping()) {
            group.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Mask 130044 sets bits 2 to 16 except 10, so only modifier, text and textAlign are
            // supplied and the zeros and nulls are placeholders. Shifting dirty right by 3 moves
            // htmlText's bits 7-9 to text's bits 4-6. Shifting by 9 moves options' bits 10-12 to
            // bits 1-3 of changed1.
            HtmlTextLayout(
                if (color != null) {
                    weightModifier(modifier, color, true)
                } else {
                    modifier
                },
                htmlText, null, 0L, 0L, null, null, null, 0L, null, options, 0L, 0, false, 0, null, null,
                (group.consume(TextStyles.localStyles) as TextStyleSet).bodyLarge,
                group,
                (dirty shr 3) and 0x70,
                (dirty shr 9) and 0xe,
                130044
            )
        }
        val scope = group.endRestartGroup()
        if (scope != null) {
            // The restart keeps the caller's changed, not dirty, and ors in bit 0, so the rerun
            // fails the skip test and recomposes.
            scope.updateBlock = HtmlTextRestart(this, color, htmlText, options, changed)
        }
    }
}

/** Recomposes [HtmlText] (HtmlText.kt) with the same arguments. */
internal fun HtmlTextRestart(htmlText: String, style: FontStyleUtils?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> HtmlText(htmlText, style, composer, updateChangedFlags(changed or 1)) }

/** Recomposes [HtmlTextComposables.renderHtmlText] with the same receiver and arguments. */
internal fun HtmlTextRestart(
    scope: WeightedRowScope,
    color: Int?,
    htmlText: String,
    options: HtmlTextOptions?,
    changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    with(HtmlTextComposables) { scope.renderHtmlText(color, htmlText, options, composer, updateChangedFlags(changed or 1)) }
}
