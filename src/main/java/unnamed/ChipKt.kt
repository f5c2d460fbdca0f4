/*
 * Draws a selectable filter chip: a rounded, bordered row holding the option's label and a small
 * rotated icon. Its colors invert when any of the option's selections is selected. A tap goes
 * through throttleClickable to the given action.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun Chip(
    chipState: SelectableOption,
    action: () -> Unit
) {
    // The tap under the name the inbox filter row passes it by (InboxChipsKt: action =).
    val onClick = action
    // Selected when at least one entry in selections has isSelected true; an empty list counts as
    // unselected.
    val isSelected = chipState.selections.any { it.isSelected.value }
    val textColor = if (isSelected) LocalColors.current.contrast else LocalColors.current.text
    val labelIconTintColor =
        if (isSelected) LocalColors.current.contrast else LocalColors.current.text
    // Selected gives contrast text, icon and border on an actionPrimary fill; unselected gives
    // text-colored text and a border-colored border on a contrast fill, so contrast moves from
    // foreground to background.
    val borderColor = if (isSelected) LocalColors.current.contrast else LocalColors.current.border
    val backgroundColor =
        if (isSelected) LocalColors.current.actionPrimary else LocalColors.current.contrast

    Row(
        modifier = Modifier
            .padding(4.dp)
            .animateContentSize()
            .clip(ChipShape)
            .throttleClickable(onClick = { onClick() })
            .background(backgroundColor, RectangleShape)
            .border(BorderStroke(1.dp, borderColor), ChipShape)
            .height(32.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = chipState.labelState.value.asString(LocalContext.current),
            color = textColor,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_info_rounded),
            contentDescription = null,
            modifier = Modifier.size(10.dp).rotate(90f),
            tint = labelIconTintColor,
        )
    }
}
