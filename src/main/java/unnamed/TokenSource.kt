/*
 * Declares a suspending lookup of a token by client id, where null is a possible result.
 */
package unnamed

interface TokenSource {

    suspend fun fetchToken(clientId: String): String?
}
