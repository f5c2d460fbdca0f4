/*
 * Shows a shimmer placeholder card with the stored modifier while showShimmer is true, otherwise
 * the stored content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLambda37(
    val modifier: Modifier,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(showShimmer: Boolean) {
        if (showShimmer) {
            DecoyCard2.DecoyCardShimmer(modifier)
        } else {
            content()
        }
    }
}
