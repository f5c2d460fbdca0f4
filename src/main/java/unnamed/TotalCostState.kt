package unnamed

/** The quote's total item cost in cents, as the edit-quote form's state reads it (QuoteEditState -> DownPaymentState2). */
typealias TotalCostState = androidx.compose.runtime.IntState
