/*
 * Lays out, inside a ButtonScope, a one-line headline, a weighted spacer, a 28 dp icon and a fixed
 * 16 dp trailing gap. All of them take the current content color.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ButtonScope.FullCustomContentCompact() {

    // Unlike FullCustomContentWithActions, no leading spacer comes before the text.
    Text(
        modifier = Modifier.padding(bottom = 1.dp),
        color = LocalAppColors.current.contentColor,
        style = LocalAppTypography.current.headlineLarge,
        text = "Full Custom Content",
        maxLines = 1
    )

    Spacer(modifier = Modifier.weightModifier(1f, true))

    // size comes before padding, so the 28 dp box keeps 20 dp for the drawable.
    Icon(
        modifier = Modifier
            .size(28.dp)
            .padding(4.dp),
        painter = painterResource(id = R.drawable.ic_location_cover),
        contentDescription = "",
        tint = LocalAppColors.current.contentColor
    )
    Spacer(modifier = Modifier.width(16.dp))
}
