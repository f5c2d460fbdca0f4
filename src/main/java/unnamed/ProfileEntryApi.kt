/*
 * Declares one suspending request that fetches the profile entry with an authorization header.
 */
package unnamed

interface ProfileEntryApi {

  @Endpoint("craftsmen/sp/native/profile/entry")
  @RequestHeaders("Authorization: Bearer")
  suspend fun getProfileEntry(): ProfileEntryResponse

}
