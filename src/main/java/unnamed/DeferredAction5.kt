/*
 * Runs a no-argument callback picked by kind. With 0 it navigates the mover plugin to a URL built
 * from the current lead-details base plus a bottom navigation item's stack path. With 1 it returns
 * a new FileImporter made from an upload worker's copier and context, and any other value tracks a
 * tutorial-closed event and dismisses the host's overlay. Only branch 1 returns something other
 * than Unit.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.shared.fileupload.FileUploadWorker
import de.talrato.profis.partner.plugin.mover.MoverPlugin

class DeferredAction5(
    private val target: Any?,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val mover = MoverPlugin
                mover.requireInstance().pluginService.navigate(mover.environment().urls.current().checkTriggerLeadDetailsLeadAssigned +
                        (target as BottomNavigationItem).pluginStack.path
                )
                return Unit
            }

            1 -> {
                val worker = target as FileUploadWorker
                // Each call builds a new FileImporter, reading the worker's fileCopier value at
                // that moment.
                return FileImporter(
                    fileCopyInject = worker.fileCopier.value,
                    context = worker.context,
                )
            }

            else -> {
                Analytics.deviceModel
                Analytics.trackEvent("pp_inbox_tutorialScreen_closed_cta", null)
                // A null target is allowed: the event is still tracked but no overlay is
                // dismissed.
                val host: OverlayHost? = target as HostActivity?
                host?.overlay()?.dismiss()
                return Unit
            }
        }
    }
}
