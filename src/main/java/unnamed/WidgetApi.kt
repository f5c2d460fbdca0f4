package unnamed

/**
 * Suspending call; the annotations supply the request path and header text.
 */
interface WidgetApi {
    @of1("Authorization: Bearer")
    @A81("craftsmen/sp/native/profile/widget")
    suspend fun fetchWidget(): WidgetResponse
}
