/*
 * Wraps a modifier with a throttled click that calls the callback's onClick if it has one; the
 * lambda is remembered per callback instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ConditionalModifier(private val callback: MenuEntry) {
    @Composable
    fun conditionalModifier(
        modifier: Modifier
    ): Modifier {
        val onClick = remember<() -> Unit>(callback) { { callback.onClick?.invoke() } }
        return modifier.throttleClickable(onClick = onClick)
    }
}
