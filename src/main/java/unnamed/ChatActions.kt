/*
 * Runs one of three actions chosen by kind, casting receiver and argument to the types that action
 * needs. Kind 0 unarchives a chat. Kind 1 resets a filter state and then calls the argument
 * callback. Any other kind stops impression tracking for the banner on the pager's current page.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

class ChatActions(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> ChatArchiveController.setChatArchived(
                receiver as ChatArchiveController,
                argument as Chat,
                false
            )

            // The first primary and secondary options serve as defaults, and the filter is marked
            // not applied before the callback runs.
            1 -> {
                val receiver = receiver as FilterState
                val defaultPrimary = PrimaryFilterOptions.all.first()
                receiver.primarySelection.setValue(defaultPrimary)
                receiver.secondarySelection.setValue(SecondaryFilterOptions.all.first())
                receiver.rangeStart.setValue(null)
                receiver.rangeEnd.setValue(null)
                receiver.isApplied.setValue(false)
                (argument as Function0<Unit>).invoke()
            }

            else -> {
                val application = ApplicationHolder2.application
                    ?: throw IllegalArgumentException("Required value was null.")

                val application2 = application as CoreHomeServicesProvider
                val coreHomeServices = application2.provide()
                val bannerImpressionTracker: BannerImpressionTracker = coreHomeServices.bannerImpressionTracker
                val pagerHost = argument as PagerHost

                // getOrNull yields null when the current page lies past the list end, so nothing
                // is unregistered; a banner with no link is skipped too.
                val banner = (receiver as List<*>).getOrNull(pagerHost.currentPage()) as Banner?
                if (banner != null) {
                    val linkUrl = banner.linkUrl

                    if (linkUrl != null) {
                        bannerImpressionTracker.unregister(linkUrl)
                    }
                }
            }
        }
    }
}
