/*
 * Bundles an observable item list, two mutable flags and three action objects into one data class
 * whose equality and copy cover all six properties.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Because both flags are var, hashCode changes when either is set.
 */
data class AppLinksHistoryStateHolder(
    val items: MutableValue<List<ListModel<*>>> = mutableStateOf(emptyList()),
    var isShowingScreenEvents: Boolean,
    var isShowingAppLinks: Boolean,
    val clear: ResetSettingsAction,
    @JvmField val showScreens: ToggleFirstFlag,
    val showAppLinks: ToggleSecondFlag
) {
    // Always throws a NullPointerException
    constructor() : this(
        isShowingScreenEvents = false,
        isShowingAppLinks = false,
        clear = null!!,
        showScreens = null!!,
        showAppLinks = null!!
    )
}
