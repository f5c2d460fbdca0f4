/*
 * Builds the debug settings menu and filters it through a search toolbar. At construction it
 * assembles one flat list in a fixed order: plugin sections and root items from the application's
 * debug menu handler, then build information, device information, and shortcuts to system and app
 * settings. That list is wrapped in a "Root" DebugMenuEntry inside the state holder. The toolbar's
 * search callback replaces state.items with matching entries, and its clear callback restores the
 * current entry. The events channel is exposed separately and is fed by DebugSignalSender.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf

class DebugSettingsViewModel() : ViewModel() {

    /**
     * This list is evaluated once, when the view model is created. It requires a non-null
     * application that implements CorePluginServicesProvider; otherwise requireNotNull or the cast
     * throws. Each DebugMenuSection header is directly followed by its spread items, and the
     * search code relies on that order.
     */
    private val entries = listOf(
        DebugMenuSection("Plugins"),
        *(((requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
            .corePluginServices() as CorePluginServices).debugMenuHandler.getSection().toTypedArray()),
        *(((requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
            .corePluginServices() as CorePluginServices).debugMenuHandler.getRoot().toTypedArray()),
        DebugMenuSection("Build Information"),
        *(buildList {
            // When no build info is returned, nothing is added, and the "Build Information" header
            // has no items under it.
            val buildInfo = AppVersionProvider.getBuildInfo()
            if (buildInfo != null) {
                addKeyValueSection2(mapOf(
                    "Name" to buildInfo.name,
                    "Version" to buildInfo.version.toString(),
                    "Package" to ApplicationHolder.getApplication()?.packageName.toString(),
                    "Branch" to buildInfo.branch
                ), 100)
            }
        }.toTypedArray()),
        DebugMenuSection("Device Information"),
        *(buildList { addKeyValueSection2(mapOf(
            "Android Version:" to Build.VERSION.RELEASE,
            "API:" to Build.VERSION.SDK_INT.toString(),
            "Manufacturer" to Build.MANUFACTURER,
            "Model" to Build.MODEL,
            "Resolution" to "${Resources.getSystem().displayMetrics.heightPixels}" +
                    "x${Resources.getSystem().displayMetrics.widthPixels}",
            "Density" to "${ActivityTracker2.findCurrentActivity()?.resources?.displayMetrics?.densityDpi}" + "dpi"
        ), 120) }.toTypedArray()),
        DebugMenuSection("Settings"),
        *(buildList { addClickableItem2("Developer Settings",
            subSettings = true, action = OpenDevelopmentSettingsAction()); addClickableItem2("Battery",
            subSettings = true, action = PowerUsageOpener()); addClickableItem2("Location",
            subSettings = true, action = OpenLocationSettingsHandler()); addClickableItem2("Settings",
            subSettings = true, action = OpenSettingsAction()); addClickableItem2("App Info",
            subSettings = true, action = OpenAppSettingsAction()); addClickableItem2("Uninstall",
            subSettings = true, action = UninstallAppAction()) }.toTypedArray()),
    )

    /**
     * Both callbacks are method references. They run against state, so they must only be invoked
     * after construction has finished.
     */
    private val searchToolbarState = SearchToolbarState(
        placeholder = mutableStateOf("Search"),
        onSearch = ::onSearch,
        onClear = ::onClear,
        onBack = BackPressHandler(this, 0)
    )

    val state = DebugMenuStateHolder(
        currentEntry = mutableStateOf(
            DebugMenuEntry("Root", entries, null)
        ),
        searchToolbarState = searchToolbarState
    )

    /**
     * This channel carries Unit signals only. DebugSignalSender emits into it, and the subscribers
     * are outside this class.
     */
    val events = ChannelFactory.create<Unit>()

    // region search

    private fun onSearch() {
        val query = state.searchToolbarState.query.value
        // An empty or whitespace-only query shows the current entry unfiltered, the same result as
        // onClear.
        if (query.isBlank()) {
            state.items.value = state.currentEntry
        } else {
            // flattenEntries turns the nested entry into a single list. Each element has a title
            // and a debugMenuItem, so section headers and items can be filtered together.
            val items = state.currentEntry.flattenEntries(null)
            val matches = items.filter {
                // String.contains is case-sensitive, so "wifi" does not match "WiFi".
                val labelMatch = it.title.contains(query)
                // Sections match only by their title. Other items also match by their label or by
                // any of their item strings.
                val itemsMatch = if (it.debugMenuItem !is DebugMenuSection)
                        it.debugMenuItem.label().contains(query) ||
                        it.debugMenuItem.items.any { it.contains(query) }
                    else false
                labelMatch || itemsMatch
            }
            // An element is kept if it is last, is not a section, or is followed by a non-section.
            // For [Sec A, Sec B, x], Sec A is dropped and Sec B is kept.
            val searchResults = matches.filterIndexed { ix, it ->
                // remove sections that are empty
                ix == matches.lastIndex ||
                        it.debugMenuItem !is DebugMenuSection ||
                        matches[ix + 1].debugMenuItem !is DebugMenuSection
            }
            // Taking up to the last non-section trims trailing headers, so [Sec B, x, Sec C] gives
            // index 1 and keeps two elements. With no item matches, indexOfLast returns -1, and
            // take(0) yields an empty entry.
            state.items.value = DebugMenuEntry("",
                searchResults.take(searchResults.indexOfLast {
                    it.debugMenuItem !is DebugMenuSection
                } + 1), null)
        }
    }

    /**
     * Clears the query text and shows the current entry again.
     */
    private fun onClear() {
        state.searchField.clear()
        state.items.value = state.currentEntry
    }

    // endregion search
}
