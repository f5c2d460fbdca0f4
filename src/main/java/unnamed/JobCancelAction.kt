/*
 * Runs one of two actions chosen by kind. With 0 it disconnects the HttpURLConnection held in the
 * payload ref, if any, and ignores failures. Any other value unarchives the payload JobItem
 * through the target JobsViewModel, with false.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

class JobCancelAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Unit {
    override fun invoke() {
        run {
            when (kind) {
                0 -> {
                    val currentHttp = payload as Ref.ObjectRef<HttpURLConnection?>
                    runCatching { currentHttp.element?.disconnect() }
                }
                else -> {
                    (target as JobsViewModel).let { it.launchUnarchive(payload as JobItem, false) }
                }
            }
        }
    }
}
