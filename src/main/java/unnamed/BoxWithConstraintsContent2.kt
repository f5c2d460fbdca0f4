/*
 * Wraps a composable receiver lambda so that calling the object with a BoxWithConstraintsScope
 * runs that lambda in that scope.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal class BoxWithConstraintsContent2(
    val content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        scope.content()
    }
}
