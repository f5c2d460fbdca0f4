/*
 * Draws a circle whose diameter is the elevation value, optionally holding an icon tinted with
 * backgroundColor at its top-start corner, and marks it as an image for accessibility.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LabeledIconBox(
    modifier: Modifier,
    iconRes: Int?,
    backgroundColor: Color,
    elevation: Dp
) {
    // Size and clip come before the caller's modifier, so anything it draws stays inside the
    // circle; descendants merge only when there is no icon, and the 4dp padding comes last,
    // insetting just the content.
    Box(
        modifier = Modifier.size(elevation).clip(CircleShape).then(modifier)
            .semantics(mergeDescendants = iconRes == null) { role = Role.Image }
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon's null content description gives it no spoken label of its own.
        if (iconRes != null) Icon(painterResource(iconRes), null, tint = backgroundColor)
    }
}
