/*
 * Fetches banners for the active profile's lowercase product name, maps them to remote models,
 * appends a default banner when the fake-welcome toggle is on, and submits the result to dao. A
 * null API response submits an empty list, or only the default banner when the toggle is on.
 */
package unnamed

import kotlinx.coroutines.CancellationException

suspend fun PartnerRepository.loadAndSubmitPortalConfig() {
    val apiBanners =
        try {
            inboxBannerApi
                .getBannersByProduct(
                    product =
                        (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider)
                            .provide()
                            .activeProfileService
                            .observeState()
                            .value
                            ?.toLowerCaseName()
                            ?: "",
                )
                ?.banners
                ?.map { it.toRemoteModel() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a failed
            // load.
            throw e
        } catch (e: Throwable) {
            // Nothing is submitted when loading fails
            return
        }

    val builtInBanners =
        if (
            (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider)
                .provide()
                .featureToggleRepository
                .shouldAddFakeWelcomeBanner
        ) {
            apiBanners.orEmpty() + PartnerResponseBodyFactory.lazyDefault.value
        } else {
            apiBanners ?: emptyList()
        }

    dao.submitItems(builtInBanners)
}
