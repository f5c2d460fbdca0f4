/*
 * Composable extension lambda that appends an 8 dp top padding to whatever Modifier it is called
 * on.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val PaddingModifier: @Composable Modifier.() -> Modifier = {
    padding(top = 8.dp)
}
