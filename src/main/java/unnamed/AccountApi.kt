/*
 * Declares a suspending GET for the account, sent with no-cache headers.
 */
package unnamed

interface AccountApi {
    @GetRequest("portal/psp/account/native/account")
    @RequestHeaders(
        "Cache-Control: no-cache",
        "Authorization: Bearer"
    )
    suspend fun getAccount(): AccountResponse
}
