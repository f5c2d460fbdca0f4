package unnamed

/**
 * The internal error codes the events quote calls answer with ([InternalErrorException.code]);
 * ReservationExtender shows the error's title when the request was quoted already.
 */
enum class QuoteErrorCode(val code: String) {
    ALREADY_QUOTED("already_quoted"),
}
