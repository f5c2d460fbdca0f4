/*
 * A reusable Modifier extension lambda that adds 16 dp vertical padding to its receiver.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val paddingModifier: Modifier.() -> Modifier = {
    padding(vertical = 16.dp)
}
