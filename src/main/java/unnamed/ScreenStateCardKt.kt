/*
 * Renders a card holding a switch and a title for the company screen's main-info refresh. The
 * switch shows EditCompanyState.isRefreshing, and changing it calls refreshMainInfo.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun renderScreenStateCard(screenState: EditCompanyState) {
    // The content is clipped to the small shape, while the border and the card itself use the
    // medium shape, and the clip comes before the border in the modifier chain.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp)
            .clip(LocalShapes.current.small)
            .border(BorderStroke(1.dp, LocalTheme.current.secondaryText), LocalShapes.current.medium),
        shape = LocalShapes.current.medium,
        colors = appCardColors(),
        elevation = appCardElevation()
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            val refreshing = screenState.isRefreshing.value
            // checked only follows isRefreshing. Toggling the switch does not set that value; it
            // calls refreshMainInfo, so the switch moves only when that call changes isRefreshing.
            Switch(
                checked = refreshing,
                onCheckedChange = {
                    screenState.refreshMainInfo()
                },
                modifier = Modifier.offset(x = (-6).dp),
                colors = appSwitchColors()
            )
            // The text is shifted 12dp left and the switch 6dp. The offset moves the drawing
            // without changing the row's measured layout.
            Text(
                text = stringResource(2131952021),
                modifier = Modifier.offset(x = (-12).dp),
                style = LocalTypography.current.titleMedium
            )
        }
    }
}
