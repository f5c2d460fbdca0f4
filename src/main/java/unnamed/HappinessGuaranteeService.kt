/*
 * Declares one argument-less suspending call bound to an endpoint path and a fixed Authorization
 * header.
 */
package unnamed

import retrofit2.http.Headers

interface HappinessGuaranteeService {
    @Headers("Authorization: Bearer")
    @HttpEndpoint("craftsmen/sp/native/profile/happiness-guarantee/apply")
    suspend fun applyHappinessGuarantee()
}
