package unnamed

import androidx.compose.runtime.MutableState

/**
 * A connectivity flag held as Compose state (ChannelCloseHandler sets it false when the network is
 * lost; its first-commit name MessageChannel is the shared-flow alias elsewhere).
 */
typealias NetworkFlag = MutableState<Boolean>
