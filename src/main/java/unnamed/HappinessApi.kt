/*
 * Declares the authorized GET call that loads the happiness guarantee terms.
 */
package unnamed

internal interface HappinessApi {

    @HttpGet("craftsmen/sp/native/profile/happiness-guarantee/terms")
    @HttpHeaders("Authorization: Bearer")
    suspend fun fetchTerms(): HappinessGuaranteeResponse
}
