package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Holds mutable state values for a paired device. Each field defaults to an empty string, zero or
 * false.
 */
class PairedDeviceState(
    val displayName: MutableValue<String> = mutableStateOf(""),
    val requiredService: MutableValue<String> = mutableStateOf(""),
    val locationLabel: MutableValue<String> = mutableStateOf(""),
    val locationDistanceInMeters: MutableValue<Int> = mutableStateOf(0),
    val isConsumerPair: MutableValue<Boolean> = mutableStateOf(false)
)
