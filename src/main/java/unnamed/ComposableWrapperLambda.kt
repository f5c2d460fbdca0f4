/*
 * Bundles every argument of ScreenContent so the call can be stored and made later from
 * composition by invoking this object, which passes each value through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableWrapperLambda<S>(
    private val viewModel: StatefulViewModel<S>,
    private val modifier: Modifier,
    private val content: (state: RenderState<S>) -> JobToolbarResult,
    private val onToolbarResult: ToolbarResultHandler,
    private val keySelector: (S) -> Any?,
    private val config: DependantApis
) {

    @Composable
    operator fun invoke() = ScreenContent(
        viewModel,
        modifier,
        content,
        onToolbarResult,
        keySelector,
        config
    )
}
