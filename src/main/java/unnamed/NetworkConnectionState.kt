package unnamed

import androidx.compose.runtime.State

/** Whether the device has a network connection, as NetworkAwareContent hands it on to its body. */
typealias NetworkConnectionState = State<Boolean>
