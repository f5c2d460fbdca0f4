package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The lost-connection hint panel's state (AnimatedPanel.show): the panel shows while [hidden] is false. */
class PanelState(val hidden: MutableState<Boolean> = mutableStateOf(false))
