/*
 * Holds two separate tab lists: `items`, built from the four tab parameters, and
 * `bottomNavigationItems`, four items built in `init` with their own states. When a badge service
 * is given, `init` starts a collector in the events plugin's scope. Each non-null badge list it
 * receives is matched to `bottomNavigationItems` by stack name, and that item's count and badge
 * display mode are written. Nothing in this class updates the `badge` states of the tabs in
 * `items`.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the four bottom tabs and keeps their badges in step with bottomBadgeService, when one is
 * given. Each default tab gets its own badge state, starting at 0.
 */
data class BottomNavigationState(
    private val bottomBadgeService: EventsHolder? = null,
    val kundenTab: BottomNavigationItem3 = BottomNavigationItem3(
        drawableInactive = R.drawable.ic_customers_inactive,
        drawableActive = R.drawable.ic_customers_active,
        title = "Kunden",
        badge = mutableStateOf(0),
        stackType = StackType.JOBS,
    ),
    val primeTab: BottomNavigationItem3 = BottomNavigationItem3(
        drawableInactive = R.drawable.ic_jobs_inactive,
        drawableActive = R.drawable.ic_jobs_active,
        title = "Prime",
        badge = mutableStateOf(0),
        stackType = StackType.CHATS,
    ),
    val profileTab: BottomNavigationItem3 = BottomNavigationItem3(
        drawableInactive = R.drawable.ic_profile_inactive,
        drawableActive = R.drawable.ic_profile_active,
        title = "Profil",
        badge = mutableStateOf(0),
        stackType = StackType.PROFILE,
    ),
    val financeTab: BottomNavigationItem3 = BottomNavigationItem3(
        drawableInactive = R.drawable.ic_finance_inactive,
        drawableActive = R.drawable.ic_finance_active,
        title = "Finanzen",
        badge = mutableStateOf(0),
        stackType = StackType.PAYMENT,
    ),
    val items: SnapshotStateList<BottomNavigationItem3> = SnapshotStateList<BottomNavigationItem3>().apply {
        /**
         * Kotlin evaluates this default after the four tab defaults, so it holds whatever tab
         * objects were passed. The order is kunden, prime, profile, finance, which is not the
         * order of the list built in `init`.
         */
        add(kundenTab)
        add(primeTab)
        add(profileTab)
        add(financeTab)
    },
) {
    // Declared in the body, so it is not part of `equals`, `hashCode` or `copy`. Each `copy()`
    // runs `init` again, which rebuilds this list and, with a service present, launches another
    // collector.
    private val _items = mutableStateOf<List<BottomNavigationItem>>(emptyList())

    /** The tab row's items, as the events plugin's bottom bar (bottomNavigationHost) hands them to bottomNavigation. */
    val bottomNavigationItems: MutableState<List<BottomNavigationItem>> get() = _items

    /** The four tabs whose badge counts the craftsmen badge loader (loadUserData) writes. */
    val bindings: List<BottomNavigationItem3> get() = items

    // Runs after `_items` is initialised because that property is declared above it.
    init {
        // The order is Jobs, Chats, Finanzen, Profil. Every item gets fresh states with an amount
        // of 0 and no display mode, which is also the reset value used below.
        _items.value = buildList {
            add(
                BottomNavigationItem(
                    icon = mutableStateOf(2131231478),
                    selectedIcon = mutableStateOf(2131231479),
                    label = mutableStateOf("Jobs"),
                    notificationAmount = mutableStateOf(0),
                    displayNotificationBadgeAs = mutableStateOf<BadgeDisplayMode?>(null),
                    pluginStack = StackType.JOBS
                )
            )
            add(
                BottomNavigationItem(
                    icon = mutableStateOf(2131231458),
                    selectedIcon = mutableStateOf(2131231459),
                    label = mutableStateOf("Chats"),
                    notificationAmount = mutableStateOf(0),
                    displayNotificationBadgeAs = mutableStateOf<BadgeDisplayMode?>(null),
                    pluginStack = StackType.CHATS
                )
            )
            add(
                BottomNavigationItem(
                    icon = mutableStateOf(2131231468),
                    selectedIcon = mutableStateOf(2131231469),
                    label = mutableStateOf("Finanzen"),
                    notificationAmount = mutableStateOf(0),
                    displayNotificationBadgeAs = mutableStateOf<BadgeDisplayMode?>(null),
                    pluginStack = StackType.PAYMENT
                )
            )
            add(
                BottomNavigationItem(
                    icon = mutableStateOf(2131231503),
                    selectedIcon = mutableStateOf(2131231504),
                    label = mutableStateOf("Profil"),
                    notificationAmount = mutableStateOf(0),
                    displayNotificationBadgeAs = mutableStateOf<BadgeDisplayMode?>(null),
                    pluginStack = StackType.PROFILE
                )
            )
        }

        // The coroutine runs in the plugin-wide scope, not in one tied to this object. Nothing
        // here cancels it.
        if (bottomBadgeService != null) EventsPlugin.plugin.scope.launch {
            // `Eagerly` starts collecting upstream at once. The initial `null` is skipped by the
            // `?.let` below, so badges keep their zero state until the first real list arrives.
            X21.a(bottomBadgeService.badgeCounts)
                .stateIn(EventsPlugin.plugin.scope, SharingStarted.Eagerly, null)
                .collectLatest { notificationItems ->
                    notificationItems?.let { notifications ->
                        _items.value.forEach { navItem ->
                            val stackNotification = notifications.firstOrNull {
                                // The match ignores case on both sides, using the root locale. For
                                // example, a stack of "Jobs" or "JOBS" matches `StackType.JOBS`.
                                // If several entries share a stack, the first one wins.
                                it.stack.lowercase() == navItem.pluginStack.name.lowercase()
                            }

                            if(stackNotification != null){
                                navItem.notificationAmount.value = stackNotification.count
                                // Only `displayAs` is compared against lowercased enum names, and
                                // `displayAs` itself is not lowercased. So "bubble_only" matches,
                                // while an unknown or upper-case value falls back to
                                // `BUBBLE_ONLY`.
                                navItem.displayNotificationBadgeAs.value = BadgeDisplayMode.entries
                                    .firstOrNull { it.name.lowercase() == stackNotification.displayAs }
                                        ?: BadgeDisplayMode.BUBBLE_ONLY
                            } else {
                                // A stack missing from the latest list has its badge cleared, so
                                // counts do not linger after the service drops a stack.
                                navItem.notificationAmount.value = 0
                                navItem.displayNotificationBadgeAs.value = null
                            }
                        }
                    }
                }
        }
    }

}
