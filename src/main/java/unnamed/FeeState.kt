package unnamed

import androidx.compose.runtime.MutableState

/** Holds the mutable fee-related state. */
class FeeState(
    val openFees: MutableState<String> = XQ3.d(""),
    val nextPaymentMonth: MutableState<String> = XQ3.d(""),
    val feeCenterUrl: MutableState<String> = XQ3.d(""),
)
