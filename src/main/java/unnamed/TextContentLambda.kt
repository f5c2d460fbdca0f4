/*
 * Returns a composable lambda that shows the given string in a default Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun textContentLambda(text: String): @Composable () -> Unit = {
    Text(
        text = text
    )
}
