/*
 * Holds a compare-and-set loop on a select's state field and a profile sync. The sync inserts
 * items, then uploads those whose insert returned -1 and that differ from what syncAll returns,
 * reporting whether anything was inserted or uploaded.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

inline fun AtomicReferenceFieldUpdater<SelectImplementation, Any?>.compareAndSetIfChanged(
    select: SelectImplementation,
    expectedState: List<*>
): Boolean {
    val newState = stateReg
    do {
        if (compareAndSet(select, expectedState, newState)) return true
    } while (get(select) === expectedState)
    return false
}

suspend fun DataSyncRepository.diffAndNotify(
    items: List<ProfileModel>,
): Boolean {
    val insertResults = syncItems(items)
    val hasInserted = insertResults.any { it != -1L }
    // Example: results [5, -1, 7, -1] pick items 1 and 3, sorted by updatedAt; with no -1 the list
    // is null and hasUpdated is false.
    val uploadList = insertResults
        .mapIndexedNotNull { index, id ->
            if (id == -1L) {
                items[index]
            } else {
                null
            }
        }
        .takeIf(List<*>::isNotEmpty)
        ?.sortedBy { it.updatedAt }
        ?.toMutableList()

    val hasUpdated = uploadList?.let {
        val result = syncAll(it.map(ProfileModel::id))
            ?.sortedBy { m -> m.updatedAt }
            .orEmpty()
        val diff = it.minus(result)

        Log2.logVerbose("localMessages=${result.size} updateList=${uploadList.size} diff=${diff.size}")

        if (diff.isNotEmpty()) {
            Log2.logVerbose("==================================")
            Log2.logVerbose("diff=${uploadList.firstOrNull()}")
            Log2.logVerbose("diff=${result.firstOrNull()}")

            uploadItems(diff)
            true
        } else {
            false
        }
    } ?: false

    Log2.logVerbose("hasAnythingBeenInserted: $hasInserted || hasAnythingBeenUpdated: $hasUpdated")

    return hasInserted || hasUpdated
}
