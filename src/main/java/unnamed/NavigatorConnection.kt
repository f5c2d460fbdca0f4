package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The software keyboard's state (Opened / Closed), as the screens' effect host watches it. */
typealias NavigatorConnection = ConnectionState

/** The keyboard's current state, as a State that follows it ([rememberConnectionState], as keyboardAsState()). */
@Composable
fun navigatorConnectionState(): State<NavigatorConnection> = rememberConnectionState()
