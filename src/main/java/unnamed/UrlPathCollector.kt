/*
 * Forwards a URL downstream only when it is non-null and one of its path segments equals the view
 * model's path segment.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.FlowCollector

internal class UrlPathCollector(
    private val collector: FlowCollector<String>,
    private val fragment: MessengerFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value == null) {
            return
        }
        // The == true check makes a null parse result or a null segment list count as no match.
        if (Uri.parse(value)?.pathSegments?.any { it == fragment.viewModel.pathSegment } == true) {
            collector.emit(value)
        }
    }
}
