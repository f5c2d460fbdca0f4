/*
 * Lays out a labelled text field: a row with a fixed "Label" caption and, only when readonly is
 * true, a circular-clipped trailing icon, above a surface with top-rounded corners showing the
 * given text. Colors come from LocalAppColors, and the surface's background and elevation come
 * from LabelSurfaceDefaults.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label text is always "Label"; readonly (a field with an icon callback) only decides whether the trailing icon is shown.
 */
@Composable
fun TextFieldWithLabel(modifier: Modifier, text: String, readonly: Boolean) {
    // The caller's modifier is applied first, so its own padding or size sits outside the 15dp
    // horizontal padding.
    Column(
        modifier = modifier
            .padding(horizontal = 15.dp)
            .then(Modifier.fillMaxWidth())
    ) {
        // Label row with an optional trailing icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween keeps the caption at the start and pushes the icon, when present, to
            // the end of the row.
            Text(
                text = "Label",
                color = LocalAppColors.current.labelTextColor,
                fontSize = 20.sp
            )
            if(readonly) {
                Icon(
                    painter = painterResource(2131231507),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterVertically)
                        .clip(CircleShape),
                    tint = LocalAppColors.current.labelIconColor
                )
            }
        }
        // Clipping comes before the background, so the rectangular background is cut to the
        // rounded top corners.
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                .background(LabelSurfaceDefaults.backgroundColor, RectangleShape),
            shadowElevation = LabelSurfaceDefaults.shadowElevation
        ) {
            // The text uses default styling, unlike the 20sp caption.
            Text(text = text)
        }
    }
}
