package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MusicianHeader(
    modifier: Modifier,
    state: DebugMenuStateHolder,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppThemeLocals.LocalAppColors.current.background)
    ) {
        // leaves room at the top for the search field drawn over the content
        Column(modifier = Modifier.padding(top = 52.dp)) {
            RequestsContent(modifier = Modifier, state = state)
            // The divider is drawn only when the list has items, so an empty list shows no line.
            if (state.items.value.children.isNotEmpty()) {
                ColoredDivider()
            }
        }
        // The spacer and search field follow the column inside the Box, so they are layered over
        // its top.
        Spacer(modifier = Modifier.height(52.dp))
        // The search field does not take focus on its own when shown (SearchFieldKt4's `enabled`
        // is the flag its text field requests focus by).
        SearchField(state = state.searchToolbarState, enabled = false)
    }
}
