package unnamed

/** The core plugin services ([CorePluginServices]) read as a service locator (AnalyticsTracker). */
typealias AppCoreLocator = CorePluginServices

/** The signed-in user's session as the analytics tracker reads it: the active product area (the screen's demand type). */
val AppCoreLocator.userSessionManager: AppCoreSession
    get() = AppCoreSession(activeProfileService)

class AppCoreSession internal constructor(private val store: StateStore) {
    /** The active profile's area (None without one). */
    val currentMode: BooleanStateValue<AppLinkSource>
        get() = store.observeState()
}

/** The UI state the analytics tracker publishes: the screen event of the screen shown last. */
val AppCoreLocator.uiState: AppCoreUiState
    get() = AppCoreUiState

object AppCoreUiState {
    val mutableViewState: kotlinx.coroutines.flow.MutableStateFlow<ScreenEvent?> =
        kotlinx.coroutines.flow.MutableStateFlow(null)
}
