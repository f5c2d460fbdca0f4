/*
 * Draws one row holding a count and an edit icon, and the whole row reacts to a tap.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The count at the end of a [LabelledCounter] row: the number entered so far and an edit icon; a tap
 * on either calls [onEditClicked].
 */
@Composable
fun Counter(
    modifier: Modifier = Modifier,
    timesEntered: Int,
    onEditClicked: () -> Unit,
) {
    // Because clickable sits on the Row, a tap on the number or on the icon calls the same
    // onEditClicked. The caller's modifier is applied before it.
    Row(
        modifier = modifier.clickable(onClick = onEditClicked),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = timesEntered.toString(),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The content description is null, so screen readers announce only the count. The 4 dp
        // start padding keeps the icon apart from the number.
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
