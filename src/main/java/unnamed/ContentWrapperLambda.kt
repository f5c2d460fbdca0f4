package unnamed

import androidx.compose.runtime.Composable

/**
 * Captures content and state so navigationLabel can be started later by a plain invoke().
 */
class ContentWrapperLambda(
    private val content: @Composable () -> Unit,
    private val state: NavigationLabelState,
) {
    @Composable operator fun invoke() = navigationLabel(content, state)
}

/** Shows [content] as a navigation label (NavigationItems' NavigationLabel, without an icon). */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun navigationLabel(content: @Composable () -> Unit, state: NavigationLabelState) =
    NavigationLabel(icon = {}, content = content)
