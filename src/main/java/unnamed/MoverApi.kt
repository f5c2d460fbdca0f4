package unnamed

/**
 * The mover messenger's conversation API (mark / unmark as hired by pair uuid) under the name
 * RequestMoverCoroutine creates it by.
 */
typealias MoverApi = MessengerApi2
