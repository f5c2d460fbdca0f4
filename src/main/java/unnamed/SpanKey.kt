@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package unnamed

/** The URL annotation a [SpanCache] keeps one URLSpan for (compose's UrlAnnotation). */
typealias SpanKey = androidx.compose.ui.text.UrlAnnotation
