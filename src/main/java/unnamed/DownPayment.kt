package unnamed

/** A loaded quote's requested down payment (cents or percent), under the name the quote editor takes it by. */
typealias DownPayment = CurrentRequestedDownPayment
