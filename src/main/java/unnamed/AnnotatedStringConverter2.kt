/*
 * Turns an AnnotatedText into an Android SpannableString: each span style becomes color, size,
 * typeface, decoration, horizontal-scale, locale and background spans, then TTS, URL and link
 * annotations become TtsSpan, URLSpan or ClickableLinkSpan objects. The caller's SpanCache
 * outlives a single call, so converting the same text again reuses the cached URL and clickable
 * span objects rather than making new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.UrlAnnotation

/**
 * The accessibility form of an annotated text (the name AnnotatedStringConverter stands for the
 * clipboard's converter in AnnotatedStringConverter.kt; this one, with the three-argument toSpannable, has its own).
 */
object AccessibilitySpannableConverter {

    @JvmStatic
    fun toSpannable(
        annotatedText: AnnotatedText,
        density: DensityConversions,
        spanCache: SpanCache,
    ): SpannableString {
        // The result starts as the plain text with no spans, and each block below only adds to it,
        // so a null spanStyles or annotations list just leaves that kind of span out.
        val spannable = SpannableString(annotatedText.text)

        annotatedText.spanStyles?.forEach {
            val style = it.item
            spannable.setColor(style.color, it.start, it.end)
            spannable.setFontSize(style.fontSize, density, it.start, it.end)
            val weight = style.fontWeight
            val fontStyle = style.fontStyle

            // A StyleSpan is added only when weight or style is set; a missing weight falls back
            // to FontWeight.Normal and a missing style to value 0, so weight alone or style alone
            // still yields one resolved typeface style.
            if (weight != null || fontStyle != null) {
                val resolvedWeight = weight ?: FontWeight.Normal
                val typefaceStyle = TypefaceStyles.resolve(resolvedWeight, fontStyle?.value ?: 0)
                val span = StyleSpan(typefaceStyle)
                spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val textDecoration = style.textDecoration
            if (textDecoration != null) {
                // Underline and line-through are checked separately, so a decoration holding both
                // gets an UnderlineSpan and a StrikethroughSpan over the same range.
                if (textDecoration.contains(TextDecoration.Underline)) {
                    val span = UnderlineSpan()
                    spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (textDecoration.contains(TextDecoration.LineThrough)) {
                    val span = StrikethroughSpan()
                    spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            style.textGeometricTransform?.let { transform ->
                val scale = ScaleXSpan(transform.scaleX)
                spannable.setSpan(scale, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannable.setLocaleList(style.localeList, it.start, it.end)

            val backgroundColor = style.background
            // Color.Unspecified marks an unset background, and no BackgroundColorSpan is added for
            // it.
            if (backgroundColor != Color.Unspecified) {
                val span = BackgroundColorSpan(backgroundColor.toArgb())
                spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Apply TTS annotations if they exist
        val ttsAnnotations = annotatedText.annotations?.filter {
            // Only TTS annotations whose range AnnotationRangeUtils.intersects reports as
            // overlapping 0 up to the text length are kept.
            it.item is TtsAnnotation && AnnotationRangeUtils.intersects(
                0,
                annotatedText.text.length,
                it.start,
                it.end
            )
        }

        ttsAnnotations?.forEach {
            val span = when (val ttsAnnotation = it.item as TtsAnnotation) {
                is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(ttsAnnotation.verbatim).build()
            }
            spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Apply URL annotations
        val urlAnnotations = annotatedText.annotations?.filter {
            it.item is UrlAnnotation && AnnotationRangeUtils.intersects(0, annotatedText.text.length, it.start, it.end)
        }

        urlAnnotations?.forEach {
            val urlAnnotation = it.item as UrlAnnotation
            val key = urlAnnotation
            // The URLSpan is cached under the annotation itself, so an annotation equal to a
            // cached one reuses that span object within this call and in later calls with the same
            // cache.
            val span = spanCache.spansByKey.getOrPut(key) { URLSpan(urlAnnotation.url) }
            spannable.setSpan(span, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Apply link annotations: URLs as URLSpan, all others as clickable spans
        annotatedText.getLinkAnnotations(annotatedText.text.length).forEach {
            when (val item = it.item) {
                is LinkAnnotation.Url -> {
                    val start = it.start
                    val end = it.end
                    // A link over an empty range has no character to carry it, so it gets neither
                    // a span nor a cache entry.
                    if (start != end) {
                        // The key pairs the link with its start and end, so one URL linked at 0..4
                        // and again at 10..14 makes two cache entries and two URLSpans.
                        val key = AnnotatedString.Range(item, start, end)
                        val span = spanCache.urlSpansByBinding.getOrPut(key) {
                            URLSpan(item.url)
                        }
                        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                else -> {
                    val start = it.start
                    val end = it.end
                    if (start != end) {
                        val key = it
                        // Other links are cached under their whole range entry in bindingValues,
                        // so each ClickableLinkSpan wraps one link item and is reused when that
                        // range is converted again.
                        val span = spanCache.bindingValues.getOrPut(key) { ClickableLinkSpan(item) }
                        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        return spannable
    }
}
