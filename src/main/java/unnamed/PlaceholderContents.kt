package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The content lambdas of PlaceholderListKt's placeholder rows, created once.
 */
object PlaceholderContents {
    /** One empty line of text in the ambient style: the row's height, no characters. */
    val textContent: @Composable () -> Unit = {
        Text("")
    }
}
