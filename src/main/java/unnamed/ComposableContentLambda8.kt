/*
 * Turns content with a LayoutModifiers receiver into a plain composable lambda by passing
 * LayoutModifiers.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ComposableContentLambda8(
    val content: @Composable LayoutModifiers.() -> Unit
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() = content(LayoutModifiers)
}
