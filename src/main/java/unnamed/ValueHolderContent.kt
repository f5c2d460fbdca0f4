package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The content that shows a held value (RecomposeUpdateLambda3 restarts [Content]). */
object ValueHolderContent {
    /** Shows the state's current value as text. */
    @JvmStatic
    @Composable
    fun Content(value: State<*>) {
        Text(text = value.value.toString())
    }
}
