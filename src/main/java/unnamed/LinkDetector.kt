@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// LinkAnnotation.kt is a hand copy of compose-ui's LinkAnnotation: the check takes the library's.
import androidx.compose.ui.text.LinkAnnotation

/**
 * False when annotations is null; only link annotations overlapping the text count.
 */
fun containsLink(text: AnnotatedText): Boolean {
    return text.annotations?.any { range ->
        range.annotation is LinkAnnotation && AnnotationRangeUtils.intersects(
            0,
            text.text.length,
            range.start,
            range.end
        )
    } ?: false
}

/** The annotation that a range of an [AnnotatedText] carries. */
private val androidx.compose.ui.text.AnnotatedString.Range<*>.annotation: Any? get() = item
