/*
 * Holds a default secondary-button content lambda that shows one Text with a fixed string
 * resource.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SecondaryButtonDefaults {
    val secondaryButtonContent: @Composable ButtonScope.() -> Unit = {
        Text(
            text = getStringResource(2131952503)
        )
    }
}
