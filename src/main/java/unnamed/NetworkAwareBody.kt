package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The welcome screen's constraint-layout body: the pager of the three welcome pages and, below them, the button strip
 * (the pager's dots and the two buttons, whose loading state follows [hasNetworkConnection]). It is the
 * compiled content ContentLambda29 (same five inputs in the same order: remeasure trigger, layout scope,
 * helpers-changed action, pager state, flag); handed on to it.
 */
@Composable
fun NetworkAwareBody(
    updateTrigger: MutableState<Unit>,
    scope: ChildLayoutScope,
    onHelpersChanged: () -> Unit,
    pagerState: PagerHost,
    hasNetworkConnection: NetworkConnectionState,
) {
    ContentLambda29(updateTrigger, scope, onHelpersChanged, pagerState, hasNetworkConnection)
        .invoke(currentComposer, 0)
}
