package unnamed

import retrofit2.http.GET as ApiPath

/**
 * Suspends; each request carries an Authorization header with a Bearer prefix.
 */
interface NotificationStatusApi2 {
    /** Fetches the current [NotificationStatusResponse] from remote data source. */
    @ApiPath("events/sp/native/v1/notification-status")
    @RequestHeader("Authorization: Bearer")
    suspend fun fetchNotificationStatus(): NotificationStatusResponse
}
