package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(private val dismiss: MutableValue<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler is empty, so clicks on this area trigger no action.
        clickable(
            modifier = ClickableModifier2.withProperties(
                Modifier,
                false,
            ) { },
        ) {
            ContentHost(content = dismiss)
        }
    }
}
