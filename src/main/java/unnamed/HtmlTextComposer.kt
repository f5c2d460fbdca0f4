/*
 * Shows an HTML string as styled Compose Text with tappable links. HtmlText parses the string with
 * fromHtml, converts the Spanned result through toAnnotatedString, and renders it. Each layout
 * pass stores its TextLayoutResult in remembered state. A tap detector hands that state, the
 * annotated text, the tap offset and the platform URI handler to handleTapGesture.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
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
 * Renders [text] as HTML parsed via [fromHtml]. Link, bold/italic, foreground color, underline and
 * strike-through spans are turned into [SpanStyle]s; links additionally get a `"url"` string annotation.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier, text: String,
    linkStyle: SpanStyle = SpanStyle(
        color = LocalAppColors.current.link,
        textDecoration = TextDecoration.Underline
    ),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(), onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
    // This value is not remembered, so the HTML is parsed and converted again on every
    // recomposition. The same value is both the text shown and a key of the tap detector.
    val annotated = fromHtml(text).toAnnotatedString(linkStyle)
    // The handler is read here in composition because a CompositionLocal can't be read inside the
    // pointerInput coroutine. The handler captured here is then passed to handleTapGesture.
    val linkOpener = LocalUriHandler.current
    // Holds the latest layout so that a tap offset can be related to the text. It stays null until
    // the first onTextLayout call.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keyed on the text and the handler, so the tap detector restarts when either changes.
    val pointerInputModel = modifier.pointerInput(annotated, linkOpener) {
        // Taps anywhere on the Text reach handleTapGesture, not only taps on links, each with the
        // current layout state.
        detectTapGestures { offset -> handleTapGesture(annotated, layoutResult, linkOpener, offset) }
    }

    // The wrapper is remembered per caller callback, so it keeps its identity across
    // recompositions. It stores the result before forwarding it, so the caller's callback sees the
    // state already updated.
    val onTextLayoutWrapper = remember(onTextLayout) { { result: TextLayoutResult ->
        layoutResult.value = result; onTextLayout(result)
    }
    }

    // Apart from the modifier, which has the tap detector appended, and the wrapped onTextLayout,
    // every argument passes through unchanged.
    Text(
        text = annotated,
        modifier = pointerInputModel,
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
        onTextLayout = onTextLayoutWrapper,
        style = style,
    )
}

/**
 * Copies the plain text of this [Spanned] and translates its supported spans into styles.
 */
fun Spanned.toAnnotatedString(urlSpanStyle: SpanStyle): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The plain text goes in first and unchanged, so each span's start and end in the Spanned are
    // valid offsets into the builder.
    builder.append(toString())
    // Each span type is queried over the whole text. The loops below run in this order, so link
    // styling is added before any color, underline or strike-through on the same characters.
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    val styleSpans = getSpans(0, length, StyleSpan::class.java)
    val colorSpans = getSpans(0, length, ForegroundColorSpan::class.java)
    val underlineSpans = getSpans(0, length, UnderlineSpan::class.java)
    val strikethroughSpans = getSpans(0, length, StrikethroughSpan::class.java)
    for (span in urlSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        builder.addStyle(urlSpanStyle, spanStart, spanEnd)
        // The annotation shares the link style's range, so the URL can be found at any offset
        // inside the link.
        builder.addStringAnnotation(tag = "url", annotation = span.url, start = spanStart, end = spanEnd)
    }
    for (span in styleSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        // Only the three listed Typeface constants add a style, and any other value, such as
        // NORMAL, is skipped. A BOLD_ITALIC span over 0..4 gets one SpanStyle that is both Bold
        // and Italic.
        when (span.style) {
            Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
            Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), spanStart, spanEnd)
            Typeface.BOLD_ITALIC -> builder.addStyle(
                SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                spanStart,
                spanEnd
            )
        }
    }
    for (span in colorSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        // The span's Int is read as ARGB, so 0xFFFF0000 becomes opaque red.
        builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), spanStart, spanEnd)
    }
    for (span in underlineSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
    }
    for (span in strikethroughSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), spanStart, spanEnd)
    }
    return builder.toAnnotatedString()
}
