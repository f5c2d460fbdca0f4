/*
 * Draws a 22 dp icon from a fixed drawable resource, tinted with the theme's icon colour, followed
 * by 16 dp of horizontal space.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ButtonScope.IconContent() {
    // The clickable handler is empty, so a tap on the icon runs no action of its own.
    Icon(
        painter = painterResource(2131231498),
        contentDescription = "",
        modifier = Modifier
            .size(22.dp)
            .clickable { },
        tint = LocalTheme.current.iconColor
    )

    Spacer(Modifier.width(16.dp))
}
