/*
 * Holds a column's modifier, arrangement, alignment and content, then on invoke lays the content
 * out in a Column with those settings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CardContentLambda5(
    private val modifier: Modifier,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // The content runs with the new Column's own ColumnScope as its receiver.
            content()
        }
    }
}
