/*
 * Holds the arguments of one CalendarContent call and replays them, in the same order, each time
 * it is invoked from composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentWrapperLambda3(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val title: @Composable () -> Unit,
    private val leadingIcon: ComposableLambda,
    private val trailingIcon: CalendarCallbacks,
    private val typography: TextStyle3,
    private val colorScheme: Float,
    private val focusedBackgroundColor: ComposableLambda
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so reordering these fields or CalendarContent's
        // parameters changes which value lands in which slot.
        CalendarContents.CalendarContent(
            modifier,
            content,
            title,
            leadingIcon,
            trailingIcon,
            typography,
            colorScheme,
            focusedBackgroundColor
        )
    }
}
