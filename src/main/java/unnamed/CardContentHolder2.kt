/*
 * Holds a column-scoped composable lambda that passes its scope on to CardIconLambda.instance.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CardContentHolder2 {
    val cardContent: @Composable ColumnScope.() -> Unit = {
        CardIconLambda.instance(this)
    }
}
