package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The profile settings entries as the settings screen shows them: each cached [NavigationMenuItem] of the
 * repository's state (CraftsmenRepository5) as a [MenuItem2] (title, navigation url, icon key, indicator).
 * Used by [LoadItemsSuspend] to keep SettingsState.settingEntries in step.
 */
internal class StreamAdapter(
    source: Flow<List<NavigationMenuItem>>,
) : Flow<List<MenuItem2>> by source.map({ items ->
    items.map { MenuItem2(it.title, it.navigationUrl, it.icon.orEmpty(), it.hasIndicator) }
})
