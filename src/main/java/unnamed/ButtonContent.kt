/*
 * Adapts a plain composable into row content by calling it and ignoring the RowScope it receives.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ButtonContent(
    private val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        content()
    }
}
