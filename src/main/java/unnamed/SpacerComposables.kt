/*
 * Provides spacers for columns and rows. A size of zero turns the spacer into a weighted filler
 * for leftover space, and any other size is a fixed gap of that many dp along the main axis.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ColumnSpacer(size: Int) {
    Spacer(
        modifier = if (size == 0) {
            // With fill = true, the spacer takes the column's whole remaining height, pushing
            // later children to the bottom.
            Modifier.fillMaxWidth().weight(1f, fill = true)
        } else {
            Modifier.height(size.dp)
        }
    )
}

@Composable
fun RowScope.RowSpacer(size: Int) {
    Spacer(
        modifier = if (size == 0) {
            Modifier.fillMaxHeight().height(5.dp).weight(1f, fill = false)
        } else {
            Modifier.width(size.dp)
        }
    )
}
