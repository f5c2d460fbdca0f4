/*
 * Wraps a call to ContentView as a composer-and-flags function, with the modifier, content and
 * change flags fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentInvoker3(
    private val modifier: Modifier,

    private val content: @Composable () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not read. The stored value gets bit 0 set (e.g. 4 becomes
        // 5) and then passes through updateChangedFlags.
        val flags = updateChangedFlags(changed or 1)
        ContentView(modifier, content, composer, flags)
    }
}
