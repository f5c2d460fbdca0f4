package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable content that lets [phantomTag] render [state].
 */
fun content(phantomTag: ContentRenderer<Any?>, state: Any?): @Composable () -> Unit = {
    phantomTag.Content(state)
}
