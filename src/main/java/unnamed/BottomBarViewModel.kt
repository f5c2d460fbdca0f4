/*
 * Builds the bottom bar's three navigation items (JOBS, PAYMENT, PROFILE) and keeps them current.
 * The constructor picks the first icon and label set from the customer toggle's current value and
 * publishes the list in items. It then launches a coroutine in the plugin scope that combines the
 * badge flow lessons with the toggle flow. On each emission, the coroutine rewrites the icons and
 * labels of the existing items in place and sets each item's badge count and style. The list
 * itself is assigned only once, so later changes reach the UI only through each item's own mutable
 * states.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BottomBarViewModel(
    bottomBadgeService: LessonsViewModel3,
    featureToggleRepository: FeatureFlags3,
) {

    val bottomBadgeService: LessonsViewModel3
    val featureFlags: FeatureFlags3

    /**
     * Compose state for the item list, assigned once in init; observers of the list itself see one
     * change, while icons, labels and badges change through the per-item states.
     */
    val items = mutableStateOf(emptyList<BottomNavigationItem2>())

    init {
        this.bottomBadgeService = bottomBadgeService
        this.featureFlags = featureToggleRepository

        // The toggle is read once, synchronously; null counts as false, so an unread toggle (null)
        // gives the Jobs set until the flow emits true.
        val initialBound = featureToggleRepository.customerListStateRef.value == true
        val itemsLocal = mutableListOf<BottomNavigationItem2>()
        if (initialBound) {
            // The JOBS item is built inline rather than through item(), but with the same starting
            // values: badge count 0 and no badge style.
            itemsLocal += BottomNavigationItem2(
                iconActive = mutableStateOf(R.drawable.ic_customer_bottom_bar_active_icon),
                iconInactive = mutableStateOf(R.drawable.ic_customer_bottom_bar_icon),
                label = mutableStateOf("Kunden"),
                notificationAmount = mutableStateOf(0),
                displayNotificationBadgeAs = mutableStateOf(null),
                stackType = StackType.JOBS,
            )
            itemsLocal += item(
                activeIcon = R.drawable.ic_customer_bottom_bar_finance_active_icon,
                icon = R.drawable.ic_customer_bottom_bar_finance_icon,
                label = "Finanzen",
                stackType = StackType.PAYMENT,
            )
            itemsLocal += item(
                activeIcon = R.drawable.ic_customer_bottom_bar_profile_active_icon,
                icon = R.drawable.ic_customer_bottom_bar_profile_icon,
                label = "Profil",
                stackType = StackType.PROFILE,
            )
        } else {
            itemsLocal += BottomNavigationItem2(
                iconActive = mutableStateOf(R.drawable.ic_jobs_bottom_bar_active_icon),
                iconInactive = mutableStateOf(R.drawable.ic_jobs_bottom_bar_icon),
                label = mutableStateOf("Jobs"),
                notificationAmount = mutableStateOf(0),
                displayNotificationBadgeAs = mutableStateOf(null),
                stackType = StackType.JOBS,
            )
            itemsLocal += item(
                icon = R.drawable.ic_finances_bottom_bar_icon,
                activeIcon = R.drawable.ic_finances_bottom_bar_active_icon,
                label = "Finanzen",
                stackType = StackType.PAYMENT,
            )
            itemsLocal += item(
                activeIcon = R.drawable.icon_profile_active,
                icon = R.drawable.icon_profile,
                label = "Profil",
                stackType = StackType.PROFILE,
            )
        }
        // A read-only copy is published, so later edits go through the items' states and never
        // through the list.
        items.value = itemsLocal.toList()

        // The plugin's scope owns the sync coroutine, so the sync lasts as long as that scope.
        val plugin = LessonsPlugin.getPlugin()

        // Keeps icons, labels and badges of the items in sync with the badge list and the customer toggle
        plugin.scope.launch {
            // combine emits once both flows have a value and again whenever either changes; the
            // lambda only mutates item states. stateIn with Eagerly starts collecting at once, and
            // the empty collectLatest keeps this launched coroutine suspended on the StateFlow.
            X21.a(
                combine(
                    bottomBadgeService.lessons,
                    featureFlags.customerListStateRef,
                ) { twosHashMap, customerBoolean ->
                    // The toggle's flow is nullable (not read yet): only true turns customer mode on.
                    @Suppress("NAME_SHADOWING") val customerBoolean = customerBoolean == true
                    // find returns the first item with this stackType; if none exists, run is
                    // skipped and nothing changes for that tab.
                    items.value.find {
                        it.stackType == StackType.JOBS
                    }?.run {
                        if (customerBoolean) {
                            iconActive.value =
                                R.drawable.ic_customer_bottom_bar_active_icon
                            iconInactive.value =
                                R.drawable.ic_customer_bottom_bar_icon
                            label.value =
                                "Kunden"
                        } else {
                            iconActive.value =
                                R.drawable.ic_jobs_bottom_bar_active_icon
                            iconInactive.value =
                                R.drawable.ic_jobs_bottom_bar_icon
                            label.value =
                                "Jobs"
                        }
                    }

                    // In customer mode, only the JOBS item's label changes; PAYMENT and PROFILE
                    // keep "Finanzen" and "Profil" and swap only their icons.
                    items.value.find {
                        it.stackType == StackType.PAYMENT
                    }?.run {
                        if (customerBoolean) {
                            iconActive.value =
                                R.drawable.ic_customer_bottom_bar_finance_active_icon
                            iconInactive.value =
                                R.drawable.ic_customer_bottom_bar_finance_icon
                        } else {
                            iconActive.value =
                                R.drawable.ic_finances_bottom_bar_active_icon
                            iconInactive.value =
                                R.drawable.ic_finances_bottom_bar_icon
                        }
                    }

                    items.value.find {
                        it.stackType == StackType.PROFILE
                    }?.run {
                        if (customerBoolean) {
                            iconActive.value =
                                R.drawable.ic_customer_bottom_bar_profile_active_icon
                            iconInactive.value =
                                R.drawable.ic_customer_bottom_bar_profile_icon
                        } else {
                            iconActive.value =
                                R.drawable.icon_profile_active
                            iconInactive.value =
                                R.drawable.icon_profile
                        }
                    }

                    // Badges are matched by comparing the lowercased enum name with the entry's
                    // lowercased stack. For example, PAYMENT becomes "payment" and matches an
                    // entry whose stack is "Payment".
                    items.value.forEach { nbi ->
                        val stack = nbi.stackType.name.lowercase()
                        val newData = twosHashMap.find { it.stack.lowercase() == stack }
                        if (newData != null) {
                            nbi.notificationAmount.value = newData.count
                            // displayAs is compared as it stands with lowercased BadgeStyle names.
                            // It has to be lowercase already to match: "bubble_only" matches,
                            // while "BUBBLE_ONLY" or any unknown value falls back to BUBBLE_ONLY.
                            BadgeStyle.entries
                                .find { it.name.lowercase() == newData.displayAs }
                                ?.also {
                                    nbi.displayNotificationBadgeAs.value = it
                                }
                                ?: run {
                                    nbi.displayNotificationBadgeAs.value = BadgeStyle.BUBBLE_ONLY
                                }
                        } else {
                            // A tab with no entry in the badge list is reset to count 0 and a null
                            // style, which clears a badge left over from an earlier emission.
                            nbi.notificationAmount.value = 0
                            nbi.displayNotificationBadgeAs.value = null
                        }
                    }
                },
            )
                .stateIn(LessonsPlugin.getPlugin().scope, SharingStarted.Eagerly, null)
                .collectLatest { }
        }
    }

    /**
     * Selects the customer list's tab (the customer mode's JOBS item, "Kunden") through the core's stack service, which
     * the bar's active tab follows; the customer list page calls it once it is up (LessonsPlugin's router).
     */
    fun navigate() {
        AppServices2.getInstance().pluginStackService.stackSelectionMode(StackType.JOBS)
    }

    /**
     * Each value gets its own state holder, so the sync coroutine can change one item's icon,
     * label or badge without replacing the list.
     */
    private inline fun item(@DrawableRes activeIcon: Int, @DrawableRes icon: Int, label: String, stackType: StackType): BottomNavigationItem2 {
        return BottomNavigationItem2(
            notificationAmount = mutableStateOf(0),
            iconActive = mutableStateOf(activeIcon),
            iconInactive = mutableStateOf(icon),
            label = mutableStateOf(label),
            stackType = stackType,
            displayNotificationBadgeAs = mutableStateOf(null),
        )
    }
}
