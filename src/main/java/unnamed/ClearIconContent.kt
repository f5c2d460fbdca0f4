package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import de.quarevio.askcharlie.R

/**
 * The search field's clear icon, as AnimatedContentWrapper shows it while the field has text: a
 * tap empties the input (through the field's own change interceptor, as typing would) and puts
 * the cursor at the start. [visibleState] is handed on by the wrapper; nothing here reads it.
 */
@Composable
fun ClearIconContent(visibleState: MutableState<Int>, state: SearchBar) {
    ClickableIcon(
        painter = painterResource(R.drawable.ic_search_clear),
        enabled = state.isEnabled.value,
        onClick = {
            state.input.value = state.onValueChangeInterceptor(EditState("", TextRange.Zero))
        },
    )
}
