/*
 * A row-scoped composable lambda that passes its scope on to SecondaryButtonContent.instance.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    SecondaryButtonContent.instance(this)
}
