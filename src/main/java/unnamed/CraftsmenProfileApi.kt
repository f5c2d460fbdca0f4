package unnamed

interface CraftsmenProfileApi {

    /**
     * Fetches the current profile wrapped in an ApiResponse.
     */
    @of1("Authorization: Bearer")
    @A81("craftsmen/sp/native/profile/current")
    suspend fun getCurrentProfile(): ApiResponse<ProfileResponse>
}
