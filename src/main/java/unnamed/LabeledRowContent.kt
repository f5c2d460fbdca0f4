/*
 * Draws a 52 dp row with a text column on the left and one or two icons on the right, then a
 * divider, then the caller's content. Colours, the leading icon resource and whether the small
 * label line shows all come from itemState. Clicking the row, and the trailing icon when
 * onIconClick is given, runs an ActionRunner5 built from 0, itemState and the matching callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabeledRowContent(
    itemState: CardStyle,
    onItemClick: () -> Unit,
    content: @Composable () -> Unit,
    iconDescription: String,
    onIconClick: (() -> Unit)?
) {
    Column {
        // Height comes before clickable and padding, so the whole 52 dp area takes clicks while
        // children get 44 dp after the 8 dp bottom padding; the handler is rebuilt only when
        // itemState or onItemClick changes.
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .clickable(
                    onClick = remember(itemState, onItemClick) { ActionRunner5(0, itemState, onItemClick) },
                )
                .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                // The column is centred vertically, so without the label the main text alone sits
                // in the middle.
                if (itemState.isEnabled()) {
                    Text(
                        "Label",
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 6.dp),
                        color = itemState.getLabelColor(),
                        fontSize = 13.sp,
                    )
                }

                // iconDescription is shown as the row's main text.
                Text(
                    text = iconDescription,
                    modifier = Modifier.align(Alignment.Start),
                    color = itemState.getTextColor(),
                    fontSize = 18.sp,
                )
            }
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.End,
            ) {
                // getCardVariant() must return a drawable resource id, since it goes straight to
                // painterResource.
                Icon(
                    painter = painterResource(id = itemState.getCardVariant()),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(18.dp),
                    tint = LocalAppColors.current.iconTint
                )

                // The trailing icon exists only for a non-null onIconClick; clipping to
                // CircleShape before clickable keeps its ripple round, and its handler is
                // remembered per itemState and callback.
                onIconClick?.let {
                    Icon(
                        painter = painterResource(id = R.drawable.go),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .clickable(onClick = remember(itemState, it) { ActionRunner5(0, itemState, it) }),
                        tint = LocalAppColors.current.iconTint
                    )
                }
            }
        }
        // The divider sits between the row and content, so content always appears below the line.
        HorizontalDivider(
            thickness = 1.dp,
            color = itemState.getDividerColor()
        )

        content()
    }
}
