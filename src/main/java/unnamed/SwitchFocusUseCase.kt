package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.flow.combine

/**
 * Keeps [state] on the current screen of the home services' screen repository for as long as the
 * caller's coroutine lives (MainScreenContent's LaunchedEffect): each time the navigation has
 * activated another plugin, or another portal is selected (a portal screen's is the selected portal's plugin), the
 * current screen is read again into [state]. As ResumedActivityLauncher does for
 * the portal screen, the collection runs only while [activity] is resumed and starts over on each
 * resume, so a screen changed meanwhile is picked up then.
 */
suspend fun <T> switchFocusUseCase(activity: MainActivity, state: MutableState<T>) {
    val services = (activity.application as CoreHomeServicesProvider).coreHomeServices()
    @Suppress("UNCHECKED_CAST")
    fun readCurrentScreen() {
        state.value = services.screenRepository.currentScreen() as T
    }
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        readCurrentScreen()
        // The screen's plugin becomes active only once the navigation has handled the route, so the
        // active plugin is followed, not the routes as they are sent.
        (activity.application as CorePluginServicesProvider).pluginServices.internalState.activePlugin
            .combine(services.activeProfileService.observeState()) { _, _ -> }.collect { readCurrentScreen() }
    }
}
