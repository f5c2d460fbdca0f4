package unnamed

import androidx.compose.runtime.State

/**
 * A derived Boolean state (Compose's derivedStateOf over a Boolean calculation) under its lost
 * name: the screens read only its value.
 */
typealias BooleanState2 = State<Boolean>
