@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package unnamed

import android.text.style.URLSpan
import java.util.WeakHashMap
// Compose's range and link annotation under the names this cache keys by (a typealias gives no nested classes).
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.LinkAnnotation as TextLink

/**
 * Weak keys let an entry go once its key is unreachable elsewhere.
 */
class SpanCache {
    val spansByKey = WeakHashMap<SpanKey, URLSpan>()
    val urlSpansByBinding = WeakHashMap<
            AnnotatedText.Range<TextLink.Url>, URLSpan
            >()
    val bindingValues = WeakHashMap<
            AnnotatedText.Range<TextLink>, ClickableLinkSpan
            >()
}
