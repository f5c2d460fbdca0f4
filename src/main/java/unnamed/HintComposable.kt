/*
 * Shows the profile-image hint as small text in the secondary text colour across the full width,
 * with a divider below it, both inset 16dp horizontally.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun HintText() {
    val hintText = resString(R.string.profile_image_hint)
    // Alignment.Start only places the children; the text still appears centred because it fills
    // the full width and uses TextAlign.Center.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = hintText,
            style = BroadwayTheme.typography.bodySmall,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // The divider has the same 16dp side inset as the text, so its ends line up with the
        // text's box rather than the screen edges.
        HorizontalDivider(
            color = LocalAppColors.current.divider,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
