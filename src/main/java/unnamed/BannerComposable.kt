/*
 * Renders an inbox banner as a bordered card with an optional icon and a one-line title in a row,
 * a description beneath, and a tappable link aligned to the end. Every color, string and the click
 * handler comes from the InboxBanner passed in. The outer Column's SpaceBetween pushes the text
 * block and the link apart vertically.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable as tappable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Banner(modifier: Modifier,
           banner: InboxBanner) {
    // Padding is applied last, so it insets the content inside the border and decoration rather
    // than the outer edge of the card.
    Column(modifier = modifier
        .background(banner.backgroundColor, RectangleShape)
        .clip(RoundedCornerShape(4.dp))
        .border(width = 1.dp, color = banner.borderColor, shape = RoundedCornerShape(4.dp))
        .drawDecoration(CaseLambda(6, banner.borderColor), null, 30)
        .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween) {

        // This inner Column keeps the title row and description together, so SpaceBetween places
        // this group at the top and the link at the bottom.
        Column {
            // The title's weight(1f) lets it take whatever width the icon leaves, and with
            // maxLines 1 a long title ends in an ellipsis instead of wrapping.
            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom) {

                // Icon
                banner.icon?.let {
                    // This is drawn only when the banner has an icon resource; Color.Unspecified
                    // keeps the drawable's own colors untinted.
                    Icon(painter = painterResource(it),
                        contentDescription = "".toString(),
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .align(Alignment.CenterVertically)
                            .size(18.dp),
                    tint = Color.Unspecified)
                }

                // Title text
                Text(text = banner.title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.bodyMedium)
            }

            // Description text
            Text(text = banner.text,
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 14.sp,
                style = LocalTypography.current.bodyMedium)
        }

        // Link
        Text(text = banner.linkText,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .tappable { banner.onLinkClick() }
                .align(Alignment.End),
            color = LocalTheme.current.primary,
            fontWeight = FontWeight.SemiBold,
            style = LocalTypography.current.bodyMedium)
    }
}
