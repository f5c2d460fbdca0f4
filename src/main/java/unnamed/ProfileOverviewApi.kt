/*
 * Declares the bearer-authorized request that loads the profile overview as an OverviewResponse.
 */
package unnamed

interface ProfileOverviewApi {
    @RequestHeaders("Authorization: Bearer")
    @RequestPath("craftsmen/sp/native/profile/overview")
    suspend fun getProfileOverview(): OverviewResponse
}
