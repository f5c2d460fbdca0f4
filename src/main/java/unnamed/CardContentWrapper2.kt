/*
 * Wraps a composable lambda so it can be invoked as an extension on CerebroStyledCardScope.
 */
package unnamed

import androidx.compose.runtime.Composable

class CardContentWrapper2(
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun CerebroStyledCardScope.invoke() {
        content()
    }
}
