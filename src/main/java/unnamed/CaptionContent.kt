/*
 * Shows a caption string as Material 3 text and also sets that string as the element's
 * accessibility content description.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun CaptionContent(
    caption : String
) {
    Text(
        modifier = Modifier.semantics {
            contentDescription = caption
        },
        text = caption,
    )
}
