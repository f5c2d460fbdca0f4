/*
 * Wraps keyed composable content so that invoking it renders the content inside
 * TextFieldComposables.TintedBox.
 */
package unnamed

import androidx.compose.runtime.Composable

class TintedBoxContent(val key: Long, val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        TextFieldComposables.TintedBox(key, content)
    }
}
