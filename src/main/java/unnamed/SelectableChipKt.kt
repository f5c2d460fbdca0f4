package unnamed


import androidx.compose.material3.Text
import androidx.compose.foundation.clickable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A customizable selectable item.
 * @param modifier to modifier
 * @param iconRes drawable resource id for left side icon
 * @param label text for centralized text parameter
 * @param selected whether the item is selected
 * @param onClick lambda to handle item selection actions which exists outside this function
 */
@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .onClickAction(remember(selected, onClick) {
                SelectableChipClick(selected, onClick)
            })
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconBox.show(
            painter = PainterFactory.painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = LocalTheme.colors.current.content
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            color = LocalTheme.colors.current.content
        )
    }
}

/** The row's tap runs [action]. */
private fun Modifier.onClickAction(action: () -> Unit): Modifier = clickable(onClick = action)
