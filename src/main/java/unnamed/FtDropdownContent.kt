package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The expandable FAQ dropdown closing the insights column: this state is whether it is open;
 * opening it scrolls [scrollState] down by the shared [hintTextSize].
 */
@Composable
fun MutableState<Boolean>.FtDropdownContent(scrollState: ScrollState, hintTextSize: MutableState<Int>) {
    DropdownMenuContent(this, scrollState, hintTextSize)
}
