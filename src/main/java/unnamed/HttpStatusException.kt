package unnamed

/**
 * A failed HTTP call's exception (retrofit's HttpException), as the messenger error handlers find
 * it in a MessengerErrorEvent's cause; [code] is its HTTP status.
 */
typealias HttpStatusException = retrofit2.HttpException
