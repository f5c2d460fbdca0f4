/*
 * Builds a list of rows showing stored app-link dispatches and session events, with a switch to
 * show or hide each kind and a row that clears them. The lazily built state holder takes its
 * starting flags from the preferences and calls this view model's reset and toggle methods. Each
 * toggle flips the stored flag, copies it into the holder and calls refresh. refresh rebuilds the
 * rows from the stored JSON on the IO dispatcher and publishes them to the holder. Preferences are
 * fetched from the application again on every access to settings.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    val stateLazy: Lazy<AppLinksHistoryStateHolder> = lazy {
        // The holder's flags start from the stored switches; its actions are this view model's.
        AppLinksHistoryStateHolder(
            isShowingScreenEvents = settings.isShowingScreenEvents,
            isShowingAppLinks = settings.isShowingAppLinks,
            clear = ::resetSettings,
            showScreens = ::toggleFirstFlag,
            showAppLinks = ::toggleSecondFlag,
        )
    }

    val state: AppLinksHistoryStateHolder by stateLazy

    /**
     * Holds the last list built by refresh, assigned from the background coroutine; it starts
     * empty.
     */
    var items: List<ListModel<*>> = emptyList()

    fun refresh() {
        viewModelScope.launchCoroutineDefault(context = IoDispatcher) {
            // Rows keep a fixed order: title, both switches, app links, session events, then the
            // reset row, with each group added only when its flag is set.
            items = buildList<ListModel<*>> {
                add(TitleModel(TitleModel.TYPE))

                add(SwitchModel(SwitchModel.TYPE_FIRST, content = this@SettingsViewModel::toggleFirstFlag))
                add(SwitchModel(SwitchModel.TYPE_SECOND, content = this@SettingsViewModel::toggleSecondFlag))

                if (settings.isShowingAppLinks) {
                    val element = JsonProvider.primary.decodeFromString(
                        deserializer = ListSerializer(DispatchedAppLinkInfo.Companion.serializer()),
                        string = settings.latestDispatchedAppLinkInfosJson.orEmpty(),
                    )
                    element.mapTo(this, DispatchedAppLinkInfo::toListModel)
                }

                if (settings.isShowingScreenEvents) {
                    val element1 = JsonProvider.primary.decodeFromString(
                        deserializer = ListSerializer(SessionEvent.Companion.serializer()),
                        string = settings.latestSessionEventsJson.orEmpty(),
                    )
                    element1.mapTo(this, SessionEvent::toListModel)
                }

                // The reset row depends on the screen-events flag, not the app-links flag.
                if (settings.isShowingScreenEvents) {
                    add(ResetModel(ResetModel.TYPE, onClick = this@SettingsViewModel::resetSettings))
                }
            }
            // The screen shows the new rows (a search filters them from items).
            state.items.value = items
        }
    }

    /**
     * Writes encoded empty lists to all three stores, including the plugin preferences' screen
     * events, then refreshes; requireNotNull throws if no application is set.
     */
    fun resetSettings() {
        settings.latestDispatchedAppLinkInfosJson = JsonProvider.primary.encodeToString(
            serializer = ListSerializer(DispatchedAppLinkInfo.Companion.serializer()),
            value = emptyList(),
        )
        settings.latestSessionEventsJson = JsonProvider.primary.encodeToString(
            serializer = ListSerializer(SessionEvent.Companion.serializer()),
            value = emptyList(),
        )
        val application = requireNotNull(ApplicationCallbacks.application)
        val pluginPreferences = (application as CoreServicesProvider).dependencies.pluginPreferences
        pluginPreferences.latestScreenEventsJson = JsonProvider.primary.encodeToString(
            serializer = ListSerializer(ScreenEvent.Companion.serializer()),
            value = emptyList(),
        )
        refresh()
    }

    /**
     * Reading state here creates the holder if needed, and the flag is copied after the stored
     * value flips, so both agree.
     */
    fun toggleFirstFlag() {
        settings.isShowingScreenEvents = !settings.isShowingScreenEvents
        state.isShowingScreenEvents = settings.isShowingScreenEvents
        refresh()
    }

    fun toggleSecondFlag() {
        settings.isShowingAppLinks = !settings.isShowingAppLinks
        state.isShowingAppLinks = settings.isShowingAppLinks
        refresh()
    }

    companion object {

        /**
         * Resolved again on each access; requireNotNull throws if the application is not yet set.
         */
        val settings: CoreSharedPreferencesRepository
            get() {
                val application = requireNotNull(ApplicationCallbacks.application)
                return (application as CoreServicesProvider).dependencies.sharedPreferences
            }
    }
}
