/*
 * Mirrors notification data from the source onto overflow menu items: a non-empty list updates
 * count and display mode of items whose id matches a key, while null or empty resets every item to
 * count 0 and no mode.
 */
package unnamed

internal class SelectionSyncJob(
    private val owner: SelectionSyncOwner
) {

    suspend fun run() {
        owner.notificationSource.overflowNotifications.collectWith { items ->
            if (!items.isNullOrEmpty()) {
                items.forEach { item ->
                    val existingItem = owner.menuState.overflowItems.firstOrNull { it.id == item.key }

                    existingItem?.notificationCount?.value = item.count.orZero()
                    // Matched against lowercased enum names; no match falls back to BUBBLE_ONLY.
                    existingItem?.notificationDisplayMode?.value = NotificationDisplayMode.entries
                        .firstOrNull { it.name.lowercase() == item.displayAs }
                        ?: NotificationDisplayMode.BUBBLE_ONLY
                }
                return@collectWith
            }

            owner.menuState.overflowItems.forEach { existingItem ->
                existingItem.notificationCount.value = 0
                existingItem.notificationDisplayMode.value = null
            }
        }
    }
}
