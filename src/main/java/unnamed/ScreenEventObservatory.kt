package unnamed

import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.flow.StateFlow

/** MainActivity's core services, as ActivityStatusUpdater reads them ([MainActivity.Companion.getCoreServices]). */
fun MainActivity.Companion.coreServices(): HomeServices = getCoreServices()

/** The screen events the debug strip shows. */
val HomeServices.observatory: ScreenEventObservatory
    get() = ScreenEventObservatory

object ScreenEventObservatory {
    /** The screen event AnalyticsTracker publishes last (null before the first screen). */
    val events: StateFlow<ScreenEvent?>
        get() = AppCoreUiState.mutableViewState
}
