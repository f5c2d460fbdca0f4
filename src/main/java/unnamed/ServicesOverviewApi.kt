/*
 * Network interface with one suspending call that fetches the services overview with a fixed
 * Authorization header.
 */
package unnamed

interface ServicesOverviewApi {

    @Endpoint("craftsmen/sp/native/services/overview")
    @RequestHeaders("Authorization: Bearer")
    suspend fun fetchServicesOverview(): ServicesOverviewResponse
}
