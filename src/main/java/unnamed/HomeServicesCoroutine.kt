/*
 * Passes a request's unread job and chat counts to the application's bottom badge service.
 */
package unnamed

suspend fun loadPage(request: HomeServicesRequest) {
    // Either missing count ends the call before the application is looked up.
    val unreadJobsCount = request.unreadJobsCount ?: return
    val unreadChatsCount = request.unreadChatsCount ?: return

    // The application itself provides the home services
    val coreHomeServicesProvider = requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider

    val coreHomeServicesApi = coreHomeServicesProvider.provide()
    val homeServiceProvider = coreHomeServicesApi.bottomBadgeService

    homeServiceProvider.loadPage(unreadJobsCount, unreadChatsCount)
}
