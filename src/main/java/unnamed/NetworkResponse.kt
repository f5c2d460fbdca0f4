/*
 * Response record whose defaults describe an empty 200 response with zero timings.
 */
package unnamed

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0L,
    val responseMillis: Long = 0L,
    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    val body: BodyRemote? = null,
    val delegate: Any? = null,
)
