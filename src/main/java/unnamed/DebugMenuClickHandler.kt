/*
 * Two click handlers: one applies a chosen debug option on the application's coroutine scope, and
 * the other closes an image viewer by sending a back press to its activity.
 */
package unnamed

import android.view.View
import de.talrato.profis.partner.core.services.CoreServicesProvider
import de.talrato.profis.partner.pluginapi.image.ImageViewerFragment
import kotlinx.coroutines.launch

private class DebugMenuClickHandler(private val host: DebugMenuHost) : (DebugMenuChoice) -> Unit {
    override fun invoke(debugMenuChoice: DebugMenuChoice) {
        // Choices that are already selected are ignored, as are choices with a null value.
        if (debugMenuChoice.isSelected) return
        val value = debugMenuChoice.value ?: return
        // Only values naming a known option are applied.
        val option = DebugOption.entries.firstOrNull { it.name == value } ?: return
        // This throws if no application is held, and the cast requires a CoreServicesProvider;
        // launch returns at once, so invoke does not wait for applyDebugOption.
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices.applicationScope.launch {
            host.applyDebugOption(option)
        }
    }
}

private class ImageViewerCloseHandler(private val fragment: ImageViewerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Going through the dispatcher lets registered back callbacks take the press before the
        // activity's default handling.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
