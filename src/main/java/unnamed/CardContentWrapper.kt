/*
 * Adapts a composable lambda to a call taking a card scope, which it ignores.
 */
package unnamed

import androidx.compose.runtime.Composable

class CardContentWrapper(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: CardScope) {
        content()
    }
}
