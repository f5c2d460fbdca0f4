/*
 * Provides a Compose wrapper that shows HTML text in the theme's bodyLarge style, cut with an
 * ellipsis at maxLines, and two helpers that treat a LinkedHashMap of lists as a multimap.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun HtmlText(htmlText: String, maxLines: Int, onCreateInstance: ContentLambda) {
    HtmlText(
        text = htmlText,
        textAlign = null,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.bodyLarge
    )
}

fun addToMultiMap(
    map: LinkedHashMap<ContentKey, MutableList<ContentReference>>,
    key: ContentKey,
    value: ContentReference
) {
    // A key's list is created on first use and later values are appended, so
    // removeFirstFromMultiMap hands them back first in, first out.
    map.getOrPut(key) { ArrayList() }.add(value)
}

/** Removes and returns the first value stored for [key], dropping the key once its list is empty. */
fun removeFirstFromMultiMap(
    map: LinkedHashMap<ContentKey, MutableList<ContentReference>>,
    key: ContentKey
): ContentReference? {
    val list = map[key] ?: return null
    val first = list.removeFirst()
    if (list.isEmpty()) {
        map.remove(key)
    }
    return first
}
