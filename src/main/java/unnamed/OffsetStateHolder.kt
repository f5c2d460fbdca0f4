package unnamed

import androidx.compose.runtime.mutableStateOf

class OffsetStateHolder : xf {
    /**
     * Starts at HA1(0L). Replacing the value triggers recomposition of readers.
     */
    val offsetState = mutableStateOf(HA1(0L))
}
