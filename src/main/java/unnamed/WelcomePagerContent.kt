/*
 * Supplies the composable content for a three-page welcome pager. Page 0 shows a message built
 * from one image, and pages 1 and 2 show a headline card with a localized title and an image.
 * Image URLs are looked up by key in the imageUrls map of the current asset config, which comes
 * from the feeds service. That service is reached through the global application, cast to
 * CoreHomeServicesProvider. For pages 1 and 2, the portal plugin's night-mode flag selects the
 * night variant key. Any other page index renders nothing.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.portal.PortalPlugin

internal object WelcomePagerContent {
    val pagerContent: @Composable PagerScope.(page: Int) -> Unit = { page ->
        when (page) {
            0 -> {
                MessageContent(
                    ((ApplicationHolder.application ?: let {
                        throw IllegalArgumentException("Required value was null.")
                    }) as CoreHomeServicesProvider).requireFeedsService()
                        .assetConfig
                        .current()
                        .imageUrls["welcome_screen_1_family"]
                )
            }
            1 -> {
                val title = localizedStringResource(R.string.rredirect_host_title)
                // Night mode is read each time the page composes: when it is active the key is
                // welcome_screen_4_night, otherwise welcome_screen_4.
                val imageUrl = if (PortalPlugin.getConfiguration().isNightMode.isActive()) {
                    ((ApplicationHolder.application ?: let {
                        throw IllegalArgumentException("Required value was null.")
                    }) as CoreHomeServicesProvider).requireFeedsService()
                        .assetConfig
                        .current()
                        .imageUrls["welcome_screen_4_night"]
                } else {
                    ((ApplicationHolder.application ?: let {
                        throw IllegalArgumentException("Required value was null.")
                    }) as CoreHomeServicesProvider).requireFeedsService()
                        .assetConfig
                        .current()
                        .imageUrls["welcome_screen_4"]
                }
                HeadlineCard(title, imageUrl)
            }
            2 -> {
                val title = localizedStringResource(R.string.rredirect_host_search_title)
                val imageUrl = if (PortalPlugin.getConfiguration().isNightMode.isActive()) {
                    ((ApplicationHolder.application ?: let {
                        throw IllegalArgumentException("Required value was null.")
                    }) as CoreHomeServicesProvider).requireFeedsService()
                        .assetConfig
                        .current()
                        .imageUrls["welcome_screen_5_night"]
                } else {
                    ((ApplicationHolder.application ?: let {
                        throw IllegalArgumentException("Required value was null.")
                    }) as CoreHomeServicesProvider).requireFeedsService()
                        .assetConfig
                        .current()
                        .imageUrls["welcome_screen_5"]
                }
                HeadlineCard(title, imageUrl)
            }
            else -> {}
        }
    }
}
