package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile overview's status item (ProfileTabItemHost), in the sibling sections' form: the titled
 * header (a tap opens the item's edit URL) with the current status [content] under it, then one row
 * per option of [options]; a tap on a row makes it the [selection].
 */
@Composable
fun ProfileStatusSection(
    modifier: Modifier,
    item: ProfileStatusItem,
    onUrlAction: (String) -> Unit,
    content: MutableState<String?>,
    options: MutableState<List<String>>,
    selection: MutableState<String?>,
) {
    Column(modifier = modifier) {
        UploadItemContent(
            title = item.title,
            subtitle = content.value,
            badge = item.badge
        ) {
            item.editUrl?.let(onUrlAction)
        }
        options.value.forEach { option ->
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth().clickableItem { selection.value = option },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = selection.value == option, onClick = { selection.value = option })
                Text(
                    text = option,
                    color = LocalTheme.current.onSurface,
                    style = LocalTypography.current.bodyLarge,
                )
            }
        }
    }
}
