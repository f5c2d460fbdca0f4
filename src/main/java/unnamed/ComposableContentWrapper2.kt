package unnamed

import androidx.compose.runtime.Composable
import unnamed.StateContentRenderer as ContentRenderer

/**
 * Composable content that lets [phantomTag] render [state].
 */
fun content(phantomTag: ContentRenderer<Any?>, state: Any?): @Composable () -> Unit = {
    phantomTag.Content(state)
}
