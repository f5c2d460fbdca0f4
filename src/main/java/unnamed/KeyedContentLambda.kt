/*
 * Composable lambda that draws its content inside a TintedBox, using key's bits directly as the
 * packed Color value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class KeyedContentLambda(val key: Long, val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TintedBox(Color(key.toULong()), content)
    }
}
