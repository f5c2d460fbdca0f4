/*
 * Lays out the profile settings screen as one vertically scrolling column on the theme background,
 * stacking lessons content, a bubble row driven by the passed state holder, and account settings,
 * in that order.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
internal fun StatefulScreen(modifier: Modifier = Modifier, state: ProfileSettingsStateHolder) {
    Column(
        modifier = modifier
            .background(color = LocalTheme.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        LessonsContent(Modifier, currentComposer, 0)
        BubbleRow(state = state)
        AccountSettings()
    }
}
