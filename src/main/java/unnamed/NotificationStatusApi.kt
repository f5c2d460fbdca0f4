/*
 * Suspending notification-status request sent with a bearer Authorization header.
 */
package unnamed

interface NotificationStatusApi {
    @EndpointPath("lessons/sp/native/v2/notification-status")
    @RequestHeaders("Authorization: Bearer")
    suspend fun getNotificationStatus(): NotificationStatusResponse2
}
