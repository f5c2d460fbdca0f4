package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The conversation header's state (ConversationHeader.kt): the title, the distance in metres (0 or less: no
 * distance label) and whether the info banner shows above the header actions.
 */
class ConversationHeaderState(
    val title: MutableState<String> = mutableStateOf(""),
    val distance: MutableState<Int> = mutableStateOf(0),
    val showBanner: MutableState<Boolean> = mutableStateOf(false),
)

/** The header's content inside its loading shimmer (HeaderSection): the title row with the distance. */
@Composable
fun ConversationHeaderContent(headerState: ConversationHeaderState) {
    ConversationHeader(headerState)
}
