/*
 * Composable toolbar content that shows the numeric model's unit, right-aligned across the full
 * width, or an empty text when the unit is null.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ToolbarContentLambda(private val numericModel: NumericInputModel) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Text(text = numericModel.unit ?: "")
        }
    }
}
