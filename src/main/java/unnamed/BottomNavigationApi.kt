package unnamed

/**
 * The bottom navigation's Retrofit service (BottomNavigationRepository.createBottomNavigationApi builds it against the
 * craftsmen API base URL).
 */
interface BottomNavigationApi {
    /** The bottom navigation (BottomNavigationRepository.fetch); the tree names no path: the craftsmen siblings' form. */
    @retrofit2.http.Headers("Authorization: Bearer")
    @retrofit2.http.GET("craftsmen/sp/native/bottom-navigation")
    suspend fun fetchBottomNavigation(): BottomNavigationResponse
}
