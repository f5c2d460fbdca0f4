@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package unnamed

import android.text.style.URLSpan
import java.util.WeakHashMap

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
