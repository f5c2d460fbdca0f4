package unnamed

import coil3.network.NetworkResponse

/** The block a network request's response is handed to (coil3's NetworkClient.executeRequest block), under its lost name. */
typealias HttpStatusCheckLambda = suspend (NetworkResponse) -> Any?
