package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * Icons are resource ids; the badge count is held in a state that the tab row reads.
 */
data class BottomNavigationItem3(
    val drawableInactive: Int,
    val drawableActive: Int,
    val title: String,
    val badge: MutableState<Int>,
    val stackType: StackType,
    /** The plugin whose bar holds the tab (the mover's bar, TabRow, or else the craftsmen's): its stack page opens there. */
    val pluginId: String = "plugin.craftsmen",
) {
    /** The badge count under the name the statistics loader writes. */
    val state: MutableState<Int> get() = badge

    // The same values under the names the bottom bar's content (BottomNavigationContent) reads.
    val stack: StackType get() = stackType
    val icon: Int get() = drawableInactive
    val selectedIcon: Int get() = drawableActive
    val label: String get() = title
    val badgeCount: MutableState<Int> get() = badge

    // The same values under the names the mover tab row (TabRow) reads.
    val pluginStack: StackType get() = stackType
    val iconActive: Int get() = drawableActive
    val iconInactive: Int get() = drawableInactive
    val notificationAmount: MutableState<Int> get() = badge

    /** Which stored badge count the tab shows, as the craftsmen badge loader (loadUserData) picks it by ordinal. */
    val kind: BottomNavigationBadgeKind get() = BottomNavigationBadgeKind.of(stackType)

    /**
     * Opens the tab's stack: on the mover's bar its stack page on the mover web base URL (web_base_url) through the mover's
     * navigation (as the mover opens its links), else through the craftsmen navigator on the craftsmen web base URL.
     */
    fun onClick() = if (pluginId == "plugin.mover") MoverPlugin.apiService.navigationHost.navigate(
        Uri.parse(MoverPlugin.remoteConfigService.getCurrentEnvironment().webBaseUrl).buildUpon().path(stackType.path).toString()
    ) else CraftsmenPlugin.pluginSettings.navigator.navigateTo(
        Uri.parse(CraftsmenPlugin.serviceProvider.remoteConfigService.getCurrentEnvironment().webBaseUrl)
            .buildUpon()
            .path(stackType.path)
            .toString(),
    )
}
