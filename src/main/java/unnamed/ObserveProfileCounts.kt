package unnamed

import androidx.compose.runtime.MutableState
import unnamed.StackType as BadgeType

internal suspend fun HomeServicesViewModel.observeProfileCounts() 
{
    // Throws if no application is set; the cast fails unless it implements
    // CoreHomeServicesProvider.
    val counts = ((ApplicationHolder.application ?:
        throw IllegalArgumentException("Required value was null.")) as CoreHomeServicesProvider).homeServices()
            .badgeCountSource.currentState()
    collectWith(counts) { state ->
        badges.updateCounts(mapOf(BadgeType.JOBS to state.jobCount, BadgeType.CHATS to state.chatCount))
    }
}

/* The bottom navigation's badge counts (the bottom badge service), whose flow emits ProductBadgeCounts. */
private val HomeServices.badgeCountSource: StorageBackend get() = bottomBadgeService

/* The tabs' badge counts this view model shows, by bottom navigation tab (BottomNavTab = StackType). */
private val HomeServicesViewModel.badges: MutableState<Map<BottomNavTab, Int>?> get() = tabBadgeCounts

private fun MutableState<Map<BottomNavTab, Int>?>.updateCounts(counts: Map<BottomNavTab, Int>) {
    value = counts
}

/* One emission's stored counts (ProductBadgeCounts.badgeCount, a BadgeCountLocal); 0 while none is stored. */
private val Any?.storedCounts: BadgeCountLocal? get() = (this as? ProductBadgeCounts<*, *>)?.badgeCount as? BadgeCountLocal

private val Any?.jobCount: Int get() = storedCounts?.jobs ?: 0

private val Any?.chatCount: Int get() = storedCounts?.chats ?: 0
