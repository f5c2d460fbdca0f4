/*
 * Ignores its argument and either runs the captured function (kind 0) or force-clears focus on the
 * captured FocusManager.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager

internal class ActionClickHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(ignored: Any) {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            else -> (target as FocusManager).clearFocus(true)
        }
    }
}
