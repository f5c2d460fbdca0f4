package unnamed

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.mutableStateOf
/** Holds the mutable fee-related state. */
class FeeState(
    val openFees: MutableState<String> = mutableStateOf(""),
    val nextPaymentMonth: MutableState<String> = mutableStateOf(""),
    val feeCenterUrl: MutableState<String> = mutableStateOf(""),
)
