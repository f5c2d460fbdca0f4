/*
 * Holds two row-scoped composable contents, each a single Text filled from a different string
 * resource.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SecondaryButtonContent6 {
    val primaryContent: @Composable RowScope.() -> Unit = {
        Text(text = getStringResource(2131951740))
    }

    val secondaryContent: @Composable RowScope.() -> Unit = {
        Text(text = getStringResource(2131951741))
    }
}
