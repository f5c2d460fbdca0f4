/*
 * Holds a toggle row's state and styling so its content can be invoked later without arguments,
 * rendering ToggleRow.Content with them.
 */
package unnamed

import androidx.compose.runtime.Composable

class ToggleContentLambda(
    private val checked: Boolean,
    private val enabled: Boolean,
    private val item: SelectionHandler,
    private val colors: ToggleColors,
    private val shape: BorderShape
) {
    @Composable
    operator fun invoke() {
        ToggleRow.Content(
            checked,
            enabled,
            item,
            colors = colors,
            shape = shape
        )
    }
}
