package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each default tab gets its own badge state, starting at 0.
 */
public data class BottomNavigationState(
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
         * items is built from the tab values once, in the order Kunden, Prime, Profil, Finanzen.
         * copy() with a new tab keeps the old items list unless items is passed as well.
         */
        add(kundenTab)
        add(primeTab)
        add(profileTab)
        add(financeTab)
    },
)
