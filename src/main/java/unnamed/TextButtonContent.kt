/*
 * Wraps a RowScope composable lambda in a new lambda that simply invokes it with the same
 * receiver.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

fun TextButtonContent(
    content: @Composable RowScope.() -> Unit,
): @Composable RowScope.() -> Unit = {
    content(this)
}
