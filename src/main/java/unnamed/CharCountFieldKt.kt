/*
 * Composable that lays out a text field through TextFieldUpdater and fills its content slot with
 * the field built by TextFieldLambda, handing on the maximum length and the character range that
 * is counted. The focus requester and interaction source default to instances remembered across
 * recompositions, so callers only pass their own when they need to share or control them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.ranges.CharRange
import androidx.compose.ui.text.TextStyle

@Composable
fun CharCountField(
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    state: TextFieldState,
    maxLength: Int,
    textFieldModifier: Modifier,
    textStyle: TextStyle = LocalTypography.current.bodyLarge,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: SelectionHandler = remember {
        SelectionHandler()
    },
    countedCharRange: CharRange = DefaultCountedCharRange,
) {
    // Remembered so the same SelectionQueue survives recomposition and every run of the content
    // slot below uses it.
    val eventsHandler: EventHandler2 = remember {
        SelectionQueue()
    }

    // Inside content, TextFieldLambda(...) only builds the field's composable; the trailing ()
    // runs it right away within the slot.
    TextFieldUpdater(
        modifier,
        contentModifier,
        state,
        textStyle,
        textFieldModifier,
        content = {
            TextFieldLambda(
                state = state,
                rootModifier = modifier,
                focusRequester = focusRequester,
                interactionSource = interactionSource,
                maxLength = maxLength,
                countedCharRange = countedCharRange,
                eventsHandler = eventsHandler,
            )()
        },
    )
}
