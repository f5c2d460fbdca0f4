package unnamed

import androidx.compose.runtime.IntState

/** Price arithmetic of the edit-quote form (QuoteEditState's summary). */
object ValueFormatters {

    /**
     * The amount left after the down payment: the total item cost in cents minus the required down
     * payment in cents; the whole total when no down payment is required (null).
     */
    fun scale(totalInCents: IntState, downPaymentInCents: Int?): Int =
        totalInCents.intValue - (downPaymentInCents ?: 0)
}
