package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The software keyboard's state (Opened / Closed), under the name the message input box compares it by. */
typealias Keyboard = ConnectionState

/** The software keyboard's state as a State ([rememberConnectionState] under the message input box's name). */
@Composable
fun keyboardAsState(): State<Keyboard> = rememberConnectionState()
