/*
 * Places caller-supplied ColumnScope content in a plain Column aligned to the top and start.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ScaffoldContentLambda2(
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke(
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The content runs inside the Column's ColumnScope, so it can use column-only
            // modifiers such as weight.
            content()
        }
    }
}
