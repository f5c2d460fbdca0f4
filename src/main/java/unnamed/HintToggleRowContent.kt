package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The craftsmen mark-as-hired sheet's content ([HireHintContent]): the hint texts, the hide-hint
 * toggle (held here, unchecked at first) and the hire button, loading while [isLoading] is set;
 * [onToggle] marks the conversation as hired. [isError] is not drawn here (the view model's
 * result channel reports failures).
 */
@Composable
fun HintToggleRow(
    isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") isError: MutableState<Boolean>,
    onToggle: () -> Unit,
) {
    val hideHintState = remember { mutableStateOf(false) }
    HireHintContent(hideHintState, isLoading, onToggle)
}
