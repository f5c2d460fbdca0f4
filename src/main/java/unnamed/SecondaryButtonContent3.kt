/*
 * Builds button content that shows the label as text at 16sp.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

fun SecondaryButtonContent(label: String): @Composable ButtonScope.() -> Unit =
    {
        TextComposable(label, fontSize = 16.sp)
    }
