/*
 * Stacks three animated overlays in a full-size box, driven by the search state. A centred view
 * appears while searching is not possible. A full-size list section appears while searching is
 * possible and items exist. A centred view appears once loading has ended with searching possible
 * and no items. While loading with no items, none of the three is visible.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StatusBanner(modifier: Modifier = Modifier, state: ChatSearchStateHolder) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = !state.canSearch(),
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            BuildCallAction8()
        }
        // ExitTransition.None makes the list vanish at once, while the centred views fade and
        // scale out.
        AnimatedVisibility(
            visible = state.canSearch() && state.items.value.isNotEmpty(),
            enter = slideInVertically() + expandVertically(),
            exit = ExitTransition.None,
        ) {
            ToggleSection(Modifier.fillMaxSize(), state = state)
        }
        // Shares position and padding with the first overlay, and the canSearch conditions keep
        // the two from showing together.
        AnimatedVisibility(
            visible = !state.isLoading.value && state.canSearch() && state.items.value.isEmpty(),
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            BuildInfoButton()
        }
    }
}
