/*
 * A composable lambda that renders the composable held in dismiss inside a Box. The Box's modifier
 * comes from ClickableModifier2.withProperties with false and an empty lambda. The private
 * clickable helper only lays out a Box and handles no clicks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(private val dismiss: MutableValue<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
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

/** Lays [content] out in a box with [modifier]. */
@Composable
private fun clickable(modifier: Modifier, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Box(modifier) { content() }
}

/** Shows the composable [content] holds (ContentHost's Content). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ContentHost(content: MutableValue<*>) {
    // The value is cast to hold a parameterless composable and is rendered through ContentHost's
    // Content.
    ContentHost(content as MutableValue<@Composable () -> Unit>).Content()
}
