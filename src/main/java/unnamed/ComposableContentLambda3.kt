/*
 * Captures a date picker's state, modifier, formatter, optional content slots, enabled flag and
 * parameters in a composable function object that, when invoked, forwards them unchanged to
 * DatePickerComponents.DatePickerContent.
 */
package unnamed

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableContentLambda3(
    private val state: DatePickerState,
    private val modifier: Modifier,
    private val style: DatePickerFormatter,
    private val content: @Composable (() -> Unit)?,
    private val secondaryContent: @Composable (() -> Unit)?,
    private val enabled: Boolean,
    private val params: CalendarParams,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match the parameter list of
        // DatePickerContent.
        DatePickerComponents.DatePickerContent(
            state,
            modifier,
            style,
            content,
            secondaryContent,
            enabled,
            params,
        )
    }
}
