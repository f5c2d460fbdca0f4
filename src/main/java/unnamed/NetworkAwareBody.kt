package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The welcome screen's constraint-layout body: the 3-page logo pager and the two stacked buttons, whose
 * loading state follows [hasNetworkConnection]. It is the compiled content ActionButtonsContent (same five
 * inputs in the same order: remeasure trigger, layout scope, helpers-changed action, pager state, flag),
 * which PagerScreen also runs as its layout content; handed on to it.
 */
@Composable
fun NetworkAwareBody(
    updateTrigger: MutableState<Unit>,
    scope: ChildLayoutScope,
    onHelpersChanged: () -> Unit,
    pagerState: PagerHost,
    hasNetworkConnection: NetworkConnectionState,
) {
    ActionButtonsContent(updateTrigger, scope, onHelpersChanged, pagerState, hasNetworkConnection)
        .invoke(currentComposer, 0)
}
