/*
 * Draws the building icon in the top-start corner of a box sized by the caller's modifier. The
 * icon is inset 16 dp and tinted with the theme's icon tint.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun IconBox(
    headerMeasurer: Modifier,
) {
    Box(modifier = headerMeasurer, contentAlignment = Alignment.TopStart) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_building),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = LocalTheme.current.iconTint,
        )
    }
}
