/*
 * Sends the profile's banner settings as the request body, with a bearer Authorization header.
 */
package unnamed

interface ProfileSettingsApi2 {
    @SendRequest("craftsmen/sp/native/profile/settings/banner")
    @RequestHeaders("Authorization: Bearer")
    suspend fun updateBanner(@BodyParam body: BannerSettingsBody)
}
