/*
 * Draws the empty-results view: an item-count badge over two centred text lines, where tapping the
 * second line runs a reset callback. The class holds the badge state and the callback, so an
 * instance is built first and then invoked inside an animated-visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class NoResultsWithReset(private val content: InboxBannerState, private val onResetClick: () -> Unit, ) {
    @Composable operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Box stacks its children, so the aligned badge and the full-width column overlap;
        // TopStart only places the column at the top.
        Box(modifier =Modifier , contentAlignment = Alignment.TopStart) {
            ItemCountBadge(Modifier.align(Alignment.TopCenter).padding(top = 8.dp), PaddingValues(horizontal = 16.dp), content)
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                TextComposable(text = ("Keine Ergebnisse zu Ihren Filterkriterien."), textAlign = TextAlign.Center, style = LocalTypography.current.headlineMedium)
                // Only this second line is clickable, so tapping it and nothing else calls
                // onResetClick.
                TextComposable(text = ("Filter zurücksetzen"), modifier =Modifier.clickable(onClick = onResetClick), textAlign = TextAlign.Center, style = LocalTypography.current.headlineSmall.copy(color = LocalTheme.current.colorScheme))
            }
        }
    }
}

/**
 * The one-argument form StatusViewsKt's DismissBanner draws for an unfiltered list that is empty and
 * not loading (no filter to reset): the badge over the empty-inbox message, i.e. [EmptyStateContent].
 */
@Composable
fun AnimatedVisibilityScope.NoResultsWithReset(content: InboxBannerState) = EmptyStateContent(content)
