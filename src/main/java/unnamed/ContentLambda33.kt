/*
 * Shows the model's unit text, or an empty string when unit is null, end-aligned and vertically
 * centred in a Box that fills the available height.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ContentLambda33(val content: TextInputModel) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterEnd) { Text(content.unit.orEmpty()) }
    }
}
