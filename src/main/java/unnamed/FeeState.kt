package unnamed

/** Holds the mutable fee-related state. */
class FeeState(
    val openFees: Ji2<String> = XQ3.d(""),
    val nextPaymentMonth: Ji2<String> = XQ3.d(""),
    val feeCenterUrl: Ji2<String> = XQ3.d(""),
)
