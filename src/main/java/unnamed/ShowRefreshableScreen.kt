package unnamed

import androidx.compose.runtime.Composable

/**
 * The videos overview's list (PullRefreshScreen3): InboxComposablesKt's video section, the headline
 * over the two-column video grid, shown while there are videos.
 */
@Composable
internal fun showRefreshableScreen(stateHolder: VideoListState): Unit = AnimatedVisibilityContent(stateHolder)
