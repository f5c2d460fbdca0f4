/*
 * Shows the given text as a plain Text inside a row scope.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.BadgeContent(text: String) {
    Text(text = text)
}
