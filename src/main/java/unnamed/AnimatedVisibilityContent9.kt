/*
 * Shows an animated item's content inside a Box aligned to the top start, padded only at the
 * bottom by the given Dp.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun  AnimatedVisibilityScope.AnimatedVisibilityContent9(
    modifier: Dp,
    transition: AnimatedItem<Any>
) {
    // The parameter named modifier is a Dp, used only as the bottom padding.
    Box(
        modifier = Modifier.padding(bottom = modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        transition.item.content()
    }
}
