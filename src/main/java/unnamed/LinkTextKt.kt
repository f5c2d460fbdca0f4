/*
 * Renders text with tappable links in Compose. Two entry points take text from a string resource
 * or from an HTML string and turn its Android `Spanned` spans into an `AnnotatedText` with styles
 * and "url" string annotations through `toAnnotatedString`. They then pass it to
 * `clickableUrlText`, which stores each layout result that `Text` reports. On a tap it maps the
 * pointer position to a character offset, finds a "url" annotation at that offset and calls
 * `onLinkClick` with the URL and the current handler. Each link is also exposed as an
 * accessibility action, and taps are ignored until a first layout has arrived.
 */
package unnamed

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
// Compose's own text types, which the material3 Text below takes (the tree's FontWeight / FontStyle /
// TextSpanStyle / TextSize copies are other classes under these names).
import androidx.compose.foundation.text.InlineTextContent as SlotPair
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler as StringCallback
import androidx.compose.ui.text.SpanStyle as TextSpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit as TextSize
import androidx.core.text.parseAsHtml as toSpanned

/**
 * Adds link handling to a material3 `Text` and passes every other parameter through unchanged. The
 * tap and accessibility modifiers are attached only when the text holds at least one "url"
 * annotation, and they are appended after the caller's modifier.
 */
@Composable
public fun clickableUrlText(
    modifier: Modifier,
    annotatedString: AnnotatedText,
    color: ColorValues,
    fontSize: TextSize,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextSize,
    textDecoration: StrokeStyle2?,
    textAlign: FontStyleUtils?,
    lineHeight: TextSize,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, SlotPair>,
    onTextLayout: (TextLayoutInfo) -> Unit,
    style: TextStyle2,
    onLinkClick: (String, StringCallback) -> Unit,
) {
    // Decides whether any link modifiers are built at all. Text without a "url" annotation gets a
    // plain `Modifier` and no gesture detector.
    val hasUrl = annotatedString.getStringAnnotations(0, annotatedString.text.length - 1)
        .any { stringAnnotation -> stringAnnotation.tag == "url" }

    val uriHandler = LocalUriHandler.current
    // Remembered across recompositions so the tap handler always reads the newest layout. It is
    // written in `onTextLayout` below and stays null until the first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutInfo?>(null) }

    // Recomputed only when the text changes. These annotations feed the accessibility actions, so
    // each link gets one action.
    val urlAnnotations = remember(annotatedString) {
        annotatedString.getStringAnnotations("url", 0, annotatedString.lastIndex)
    }

    val modifier2 = if (hasUrl) {
        // Keyed on the text, callback and handler, so the gesture block restarts when any of them changes.
        Modifier.pointerInput(annotatedString, onLinkClick, uriHandler) {
            // When no layout has been delivered yet, the tap is dropped instead of being mapped
            // against stale or missing geometry.
            detectTapGestures { position ->
                val layout = layoutResult.value ?: return@detectTapGestures
                // Converts the tap point to the character index under it. For example, a tap on
                // the fifth character gives offset 4, and querying the range (4, 4) returns the
                // annotations whose range covers index 4.
                val offset = layout.getOffsetForPosition(position)
                // When link ranges overlap, only the first "url" annotation found at the offset is
                // used.
                annotatedString.getStringAnnotations(offset, offset)
                    .firstOrNull { it.tag == "url" }
                    ?.let { link -> onLinkClick(link.item, uriHandler) }
            }
        }.semantics(mergeDescendants = false) {
            // Exposes every link as an accessibility action
            customActions = urlAnnotations.map { link ->
                CustomAccessibilityAction(annotatedString.text.substring(link.start, link.end)) {
                    // The action label is the link's visible text. For example, a link over "here"
                    // in "Click here" gives the label "here".
                    onLinkClick(link.item, uriHandler)
                    // Returning true reports to the accessibility service that the action was
                    // handled.
                    true
                }
            }
        }
    } else {
        Modifier
    }

    // `onTextLayout` is wrapped so the layout is stored for tap lookup before the caller's own
    // callback runs.
    androidx.compose.material3.Text(
        annotatedString,
        modifier.then(modifier2),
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
        inlineContent = inlineContent,
        onTextLayout = { textLayoutInfo ->
            layoutResult.value = textLayoutInfo
            onTextLayout(textLayoutInfo)
        },
        style = style,
    )
}

/**
 * Shows a string resource with clickable links. By default links are drawn in the palette's
 * primary color with an underline, and a click opens the URL through the `UriHandler`.
 */
@Composable
public fun clickableUrlTextFromResource(
    modifier: Modifier = Modifier,
    id: Int,
    urlSpanStyle: TextSpanStyle = TextSpanStyle(
        color = PaletteLocals.LocalPalette.current.primary,
        textDecoration = StrokeStyle2.Underline,
    ),
    colorMapping: Map<ColorValues, ColorValues> = emptyMap(),
    color: ColorValues = ColorValues.Unspecified,
    fontSize: TextSize = TextSize.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextSize = TextSize.Unspecified,
    textDecoration: StrokeStyle2? = null,
    textAlign: FontStyleUtils? = null,
    lineHeight: TextSize = TextSize.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, SlotPair> = emptyMap(),
    onTextLayout: (TextLayoutInfo) -> Unit = {},
    style: TextStyle2 = TextComposable.LocalTextStyle.current,
    onLinkClick: (String, StringCallback) -> Unit = { url, handler -> handler.openUri(url) },
) {
    // `getText` keeps the styling spans stored in the resource, whereas `getString` would return
    // bare characters.
    val text = LocalContext.current.resources.getText(id)
    // Only a `Spanned` result can carry links. Other text becomes an annotated string with no
    // styles or annotations, so `clickableUrlText` attaches no link modifiers.
    val annotatedText = if (text is Spanned) {
        text.toAnnotatedString(urlSpanStyle, colorMapping)
    } else {
        val builder = androidx.compose.ui.text.AnnotatedString.Builder()
        builder.append(text.toString())
        builder.toAnnotatedString()
    }

    clickableUrlText(
        modifier,
        annotatedText,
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
        onLinkClick,
    )
}

/**
 * Same as the resource variant, but the input is parsed as HTML, so links come from the anchor
 * tags in `text`.
 */
@Composable
public fun clickableUrlTextFromString(
    modifier: Modifier = Modifier,
    text: String,
    urlSpanStyle: TextSpanStyle = TextSpanStyle(
        color = PaletteLocals.LocalPalette.current.primary,
        textDecoration = StrokeStyle2.Underline,
    ),
    colorMapping: Map<ColorValues, ColorValues> = emptyMap(),
    color: ColorValues = ColorValues.Unspecified,
    fontSize: TextSize = TextSize.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextSize = TextSize.Unspecified,
    textDecoration: StrokeStyle2? = null,
    textAlign: FontStyleUtils? = null,
    lineHeight: TextSize = TextSize.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, SlotPair> = emptyMap(),
    onTextLayout: (TextLayoutInfo) -> Unit = {},
    style: TextStyle2 = TextComposable.LocalTextStyle.current,
    onLinkClick: (String, StringCallback) -> Unit = { url, handler -> handler.openUri(url) },
) {
    // `parseAsHtml` turns markup into a `Spanned`, for example anchors into `URLSpan` and bold
    // tags into `StyleSpan`, which the conversion below reads.
    val annotatedText = text.toSpanned().toAnnotatedString(urlSpanStyle, colorMapping)

    clickableUrlText(
        modifier,
        annotatedText,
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
        onLinkClick,
    )
}

/**
 * Copies the characters unchanged, so every span's start and end can be reused as-is as
 * annotated-string offsets. Only URL, style, foreground color, underline and strikethrough spans
 * are carried over, and other span types are dropped.
 */
public fun Spanned.toAnnotatedString(
    urlSpanStyle: TextSpanStyle,
    colorMapping: Map<ColorValues, ColorValues>
): AnnotatedText {
    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    builder.append(this.toString())
    // Each query covers the whole text, from 0 to `length`, for one span class.
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    val styleSpans = getSpans(0, length, StyleSpan::class.java)
    val colorSpans = getSpans(0, length, ForegroundColorSpan::class.java)
    val underlineSpans = getSpans(0, length, UnderlineSpan::class.java)
    val strikethroughSpans = getSpans(0, length, StrikethroughSpan::class.java)

    // Each link gets both a visual style and a "url" annotation over the same range. The
    // annotation is what the tap and accessibility lookups search for.
    for (span in urlSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        builder.addStyle(urlSpanStyle, spanStart, spanEnd)
        val url = span.url
        builder.addStringAnnotation("url", url, spanStart, spanEnd)
    }

    for (span in colorSpans) {
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        // `ForegroundColorSpan` holds an ARGB int, which is wrapped as a Compose color and then
        // looked up in `colorMapping` by equality. For example, a mapping from black to white
        // makes a black span render white, and unmapped colors keep their own value.
        val foregroundColor = androidx.compose.ui.graphics.Color(span.foregroundColor)
        val mappedColor =
            colorMapping[foregroundColor] ?: androidx.compose.ui.graphics.Color(span.foregroundColor)
        builder.addStyle(
            TextSpanStyle(color = mappedColor),
            spanStart,
            spanEnd
        )
    }

    for (style in styleSpans) {
        val spanStart2 = getSpanStart(style)
        val spanEnd2 = getSpanEnd(style)
        // Style values other than 1, 2 and 3 add no style.
        val spanStyle = style.style
        // 1 = bold, 2 = italic, 3 = bold italic
        when (spanStyle) {
            1 -> {
                builder.addStyle(
                    TextSpanStyle(fontWeight = FontWeight.Bold),
                    spanStart2,
                    spanEnd2
                )
            }

            // `FontStyle(1)` is Compose's italic style.
            2 -> {
                builder.addStyle(
                    TextSpanStyle(fontStyle = FontStyle(1)),
                    spanStart2,
                    spanEnd2
                )
            }

            // Bold italic is written as a single span style that sets both weight and italic.
            3 -> {
                builder.addStyle(
                    TextSpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle(1)),
                    spanStart2,
                    spanEnd2
                )
            }
        }
    }

    // Each underline span becomes its own decoration style over its range.
    for (span2 in underlineSpans) {
        val spanStart3 = getSpanStart(span2)
        val spanEnd3 = getSpanEnd(span2)
        val appearance = StrokeStyle2.Underline
        builder.addStyle(
            TextSpanStyle(textDecoration = appearance),
            spanStart3,
            spanEnd3
        )
    }

    // Strikethrough spans are handled like underline spans, with a strikethrough decoration.
    for (span3 in strikethroughSpans) {
        val spanStart4 = getSpanStart(span3)
        val spanEnd4 = getSpanEnd(span3)
        val strikethrough = StrokeStyle2.Strikethrough
        builder.addStyle(
            TextSpanStyle(textDecoration = strikethrough),
            spanStart4,
            spanEnd4
        )
    }

    // The result contains the copied text, every collected style and one "url" annotation per
    // `URLSpan`.
    return builder.toAnnotatedString()
}
