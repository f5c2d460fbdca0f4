package unnamed

import de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment
import kotlinx.coroutines.CoroutineScope

suspend fun DebugMenuDialogFragment.debugMenuAnimationJob() {
    // Events are collected only after resuming, once the dialog and view exist.
    awaitResume(lifecycle)
    // Each event from the view model re-applies the dialog window's animation style.
    viewModel.value.events.collect {
        // Throws if the dialog, its window or the view is gone.
        val window = requireNotNull(dialog?.window)
        window.setWindowAnimations(2132017695)
        requireNotNull(view).post(DebugMenuViewRunnable())
    }
}

/** [debugMenuAnimationJob] as the coroutine block that the dialog's view lifecycle scope launches. */
class DebugMenuAnimationJob(
    private val fragment: DebugMenuDialogFragment,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.debugMenuAnimationJob()
}
