package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/**
 * The software keyboard as a [ConnectionState]: Opened while the keyboard shows, Closed otherwise
 * (text fields bring the cursor into view and bottom sheets expand once it opens).
 */
@Composable
fun rememberConnectionState(): State<ConnectionState> {
    val keyboardVisible = rememberKeyboardVisible()
    return rememberUpdatedState(if (keyboardVisible.value) ConnectionState.Opened else ConnectionState.Closed)
}
