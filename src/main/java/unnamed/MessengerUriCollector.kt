/*
 * Filtering collector used inside MessengerUriFlow; null values, null parse results and URLs with
 * no path segments are dropped silently.
 */
package unnamed

import android.net.Uri

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Passes on only those URLs that have a path segment equal to the fragment's conversation id.
 */
internal class MessengerUriCollector(
    val collector: R21<String?>,
    val fragment: MessengerFragment
) : R21<String?> {
    override suspend fun a(value: String?) {
        if (value != null) {
            val uri = Uri.parse(value)
            if (uri != null) {
                val pathSegments = uri.pathSegments
                if (pathSegments != null && pathSegments.isNotEmpty()) {
                    for (segment in pathSegments) {
                        // The conversation id is read from the view model for every value, so a
                        // changed id applies to later URLs.
                        if (segment == fragment.viewModel.conversationId) {
                            collector.a(value)
                            // Returning after the first match forwards each URL at most once.
                            return
                        }
                    }
                }
            }
        }
    }
}
