/*
 * Draws a 52dp full-width row with a text column at the start and an 18dp icon at the end, both
 * centred vertically. The caption's presence, the text colours and the icon all come from the
 * ZeroSpacing object, so the row keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabelContent(
    label: String
) {
    // SpaceBetween pushes the column and the icon to opposite ends, and the 10dp start, 20dp end
    // and 8dp bottom padding are taken out of the fixed 52dp height.
    Row(
        modifier = Modifier
            .height(52.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // The 13sp "Label" caption appears only while ZeroSpacing.isChecked is true; otherwise
            // the column holds just the value text.
            if (ZeroSpacing.isChecked) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Start),
                    text = "Label",
                    color = getLabelColor(ZeroSpacing),
                    fontSize = 13.sp
                )
            }
            // The 18sp value text is always shown, with its colour taken from ZeroSpacing.
            Text(
                modifier = Modifier.align(alignment = Alignment.Start),
                text = label,
                color = getValueColor(ZeroSpacing),
                fontSize = 18.sp
            )
        }
        // The icon has an empty description, so it carries no spoken label of its own, and its
        // tint follows the current colour scheme.
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically).size(18.dp),
            painter = painterResource(id = getIconResource(ZeroSpacing)),
            contentDescription = "",
            tint = ColorReaders.getIconTint(ColorKeys.colorsLocalKey.current)
        )
    }
}
