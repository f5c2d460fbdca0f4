/*
 * Renders a string carrying HTML-style markup as Compose text, choosing its path on
 * LocalInspectionMode, which Compose sets to true in previews and layout inspection. In that mode
 * the tags are stripped and the plain text goes to J94.b. Otherwise renderText hands the raw text
 * and all its parameters to Ti1.c, which turns the Int overflow into a TextOverflow and calls
 * clickableUrlTextFromString. Link taps travel back along the same chain:
 * clickableUrlTextFromString reports the url and a UriHandler, Ti1.c wraps the handler in a
 * StringCallback, and the caller's onAnnotationClick receives both.
 */
@file:JvmName("HtmlStrippedText")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlin.text.Regex
import androidx.compose.material3.LocalColorScheme

/**
 * Every parameter except text has a default; the default linkStyle reads the current color scheme
 * and underlines links. overflow stays an Int through this function and is only converted in
 * Ti1.c. The default onAnnotationClick ignores both the url and the opener it is given.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun renderText(
    modifier: Modifier = Modifier,
    text: String,
    linkStyle: SpanStyle = SpanStyle(color = LocalColorScheme.current.f, textDecoration = TextDecoration.Underline),
    colorMapping: Map<EW, EW> = emptyMap(),
    color: EW = EW(EW.m),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onAnnotationClick: (url: String, StringCallback) -> Unit = { _, _ -> },
) {
    // When the local flag is set, the markup is stripped and the text is shown plain.
    if (LocalInspectionMode.current) {
        // Removes each span from '<' to the next '>', so "<b>Hi</b> there" becomes "Hi there". An
        // unclosed '<' has no closing '>' and stays, and entities such as &amp; are not decoded.
        @Suppress("NAME_SHADOWING")
        val text = Regex("<[^>]*>").replace(text, "")
        // Only the stripped text and the plain styling parameters reach this call; linkStyle,
        // colorMapping, inlineContent and onAnnotationClick are not passed on in this branch.
        J94.b(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    } else {
        // Gets the unstripped text and every parameter, with onAnnotationClick as
        // linkInfoConsumer. The arguments are positional, so their order must keep matching the
        // parameter order of c.
        Ti1.c(
            modifier,
            text,
            linkStyle,
            colorMapping,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            inlineContent,
            onTextLayout,
            style,
            onAnnotationClick,
        )
    }
}

/**
 * The markup branch's text under its lost name: LinkTextKt's clickableUrlTextFromString (the HTML parsed into
 * an annotated string, links in linkStyle). The overflow comes packed (1 clip, 2 ellipsis, 3 visible, as J94.b
 * reads it); a link tap hands the url and an opener on the local UriHandler to linkInfoConsumer.
 */
private object Ti1 {
    @Composable
    fun c(
        modifier: Modifier,
        text: String,
        linkStyle: SpanStyle,
        colorMapping: Map<EW, EW>,
        color: EW,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: TextUnit,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: TextUnit,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        inlineContent: Map<String, InlineTextContent>,
        onTextLayout: (TextLayoutResult) -> Unit,
        style: TextStyle,
        linkInfoConsumer: (url: String, StringCallback) -> Unit,
    ) {
        // Each listed TextOverflow is compared by hashCode against the packed Int. With overflow 2
        // the match is Ellipsis; 0, 4 or any other value matches none and falls back to Clip. The
        // opener handed on is never called here, so a url opens only if linkInfoConsumer invokes
        // it.
        clickableUrlTextFromString(
            modifier,
            text,
            linkStyle,
            colorMapping,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            listOf(
                androidx.compose.ui.text.style.TextOverflow.Clip,
                androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                androidx.compose.ui.text.style.TextOverflow.Visible,
            ).firstOrNull { it.hashCode() == overflow } ?: androidx.compose.ui.text.style.TextOverflow.Clip,
            softWrap,
            maxLines,
            inlineContent,
            onTextLayout,
            style,
        ) { url, uriHandler -> linkInfoConsumer(url, StringCallback { uriHandler.openUri(it) }) }
    }
}
