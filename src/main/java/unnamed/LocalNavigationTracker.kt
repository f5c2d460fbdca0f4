package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the bottom navigation items last reported by the bar (BottomNavigation reports them once,
 * when it is first composed).
 */
class NavigationTracker {
    private val items = MutableStateFlow<List<BottomNavigationItem>>(emptyList())

    /** The items last reported; empty until the bar reports any. */
    val trackedItems: StateFlow<List<BottomNavigationItem>> get() = items

    fun trackItems(items: List<BottomNavigationItem>) {
        this.items.value = items
    }
}

/** The navigation tracker of the composition; one shared tracker unless a screen provides its own. */
val LocalNavigationTracker: ProvidableCompositionLocal<NavigationTracker> =
    staticCompositionLocalOf { defaultNavigationTracker }

private val defaultNavigationTracker = NavigationTracker()
