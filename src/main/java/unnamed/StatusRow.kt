/*
 * Lays out a full-size swipe background row holding one column with an icon above a label. The
 * background colour, icon, tint, label text and label colour all switch between their active and
 * inactive variants from state.isActive. The isActive parameter only decides whether that column
 * sits at the row's end or start, so the two flags can disagree.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun StatusRow(modifier: Modifier, isActive: Boolean, state: SwipeableBackgroundState) {
    // The background is applied before the padding, so its colour also fills the 16 dp side
    // padding.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(if (state.isActive.value) state.activeBackgroundColor else state.inactiveBackgroundColor, shape = RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = if (isActive) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // fillMaxHeight gives the two weight(1f) children the full row height to split equally, so
        // the icon's half ends and the label's half begins at the vertical middle.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Upper half: the icon sits at the bottom, right above the label
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is fixed at 24 by 24 dp; its painter and tint switch together, so
                // active and inactive icons never mix with the other state's tint.
                Icon(
                    painter = painterResource(if (state.isActive.value) state.activeIconRes else state.inactiveIconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp),
                    tint = if (state.isActive.value) state.activeIconTint else state.inactiveIconTint
                )
            }

            // The label is centred inside the lower half rather than placed at its top, so a gap
            // below the icon remains whenever that half is taller than the text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The explicit bold weight takes precedence over titleMedium's weight, and
                // TextAlign.Center only shows when the label wraps onto several lines.
                Text(
                    text = if (state.isActive.value) state.activeIconLabel else state.inactiveIconLabel,
                    color = if (state.isActive.value) state.activeIconLabelColor else state.inactiveIconLabelColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.titleMedium
                )
            }
        }
    }
}
