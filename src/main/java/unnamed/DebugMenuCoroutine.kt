package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The debug menu button's coroutine (DebugMenuLauncher, on the debug menu dialog's lifecycle scope): shows the
 * two sample dialogs of [DelayedDialogShower], half a second apart.
 */
internal class DebugMenuCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedDialogShower().show()
    }
}
