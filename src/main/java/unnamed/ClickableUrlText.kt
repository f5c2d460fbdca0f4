/*
 * Draws text with its web and e-mail addresses turned into link annotations. Every overload ends
 * in the AnnotatedString one, which picks a link style and builds the linked copy through
 * withLinks. withLinks finds e-mail addresses, then web addresses, and skips any match that
 * overlaps an earlier link. Each link it adds either opens in Compose itself or calls the handler.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text whose web addresses and e-mail addresses are links. A tap opens the link (a browser, or a
 * mail app for an address), or, when [onLinkClick] is given, hands the link's target and its text
 * to it instead.
 */
@Composable
fun ClickableUrlText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    linkStyle: SpanStyle? = null,
    onLinkClick: ((url: String, linkText: String) -> Unit)? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    style: TextStyle = LocalTextStyle.current,
) {
    // The link colour falls back from linkColor to the text colour to the surrounding content
    // colour; with both unspecified and a black content colour, links are black.
    val resolvedLinkColor = if (linkColor != Color.Unspecified) linkColor
    else if (color != Color.Unspecified) color else LocalContentColor.current
    // A given linkStyle replaces the default wholly, so the resolved colour and the underline
    // apply only when linkStyle is null.
    val styles = TextLinkStyles(style = linkStyle ?: SpanStyle(color = resolvedLinkColor, textDecoration = TextDecoration.Underline))
    // Kept across recompositions and rebuilt only when the text, the link styles or the handler
    // differ from the last ones.
    val linked = remember(text, styles, onLinkClick) { withLinks(text, styles, onLinkClick) }
    Text(
        text = linked,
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
        inlineContent = inlineContent,
        style = style,
    )
}

/**
 * Wraps the string without styles and forwards every argument in the same order to the
 * AnnotatedString form.
 */
@Composable
fun ClickableUrlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    linkStyle: SpanStyle? = null,
    onLinkClick: ((url: String, linkText: String) -> Unit)? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    style: TextStyle = LocalTextStyle.current,
) = ClickableUrlText(
    AnnotatedString(text), modifier, color, linkColor, linkStyle, onLinkClick, fontSize, fontStyle, fontWeight,
    fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, style,
)

/** The text of a string resource, with its links. */
@Composable
fun ClickableUrlText(textRes: Int, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    ClickableUrlText(text = stringResource(textRes), modifier = modifier, style = style)

/**
 * Copies the text into a builder, so its existing spans and annotations stay, and adds one link
 * annotation per non-overlapping match.
 */
private fun withLinks(
    text: AnnotatedString,
    styles: TextLinkStyles,
    onLinkClick: ((String, String) -> Unit)?,
): AnnotatedString {
    val builder = AnnotatedString.Builder(text)
    // Character ranges already linked, inclusive at both ends, shared by both passes of addLinks.
    val taken = mutableListOf<IntRange>()
    // E-mail addresses first, so the domain part of one is not also taken as a web address.
    fun addLinks(pattern: java.util.regex.Pattern, target: (String) -> String) {
        val matcher = pattern.matcher(text.text)
        while (matcher.find()) {
            // Overlap test against inclusive taken ranges with an exclusive end(): a match with
            // start 5 and end 10 clashes with taken 0..5 but not with 0..4.
            if (taken.any { matcher.start() <= it.last && it.first < matcher.end() }) continue
            taken += matcher.start() until matcher.end()
            val found = matcher.group()
            val url = target(found)
            // Without a handler Compose opens the annotation's URL itself; with one, a tap only
            // calls the handler with the target and the matched text.
            if (onLinkClick == null) {
                builder.addLink(LinkAnnotation.Url(url, styles), matcher.start(), matcher.end())
            } else {
                builder.addLink(LinkAnnotation.Clickable(url, styles) { onLinkClick(url, found) }, matcher.start(), matcher.end())
            }
        }
    }
    // Each address becomes a mailto: target, which the system hands to a mail app.
    addLinks(Patterns.EMAIL_ADDRESS) { "mailto:$it" }
    addLinks(Patterns.WEB_URL) { if (it.contains("://")) it else "https://$it" }
    return builder.toAnnotatedString()
}
