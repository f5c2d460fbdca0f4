/*
 * Merges a remote message list into the repository and returns true if anything was inserted or
 * updated. Entries that fetchDiff marks -1 are gathered and compared with their stored copies by
 * key. Only the entries that differ are written back.
 */
package unnamed

suspend fun applyDiff(
    repo: MessageRepository,
    remoteList: ArrayList<MessageLocal>
): Boolean {
    var hasAnythingBeenInserted = false
    var hasAnythingBeenUpdated = false

    val idxOfInserts = repo.fetchDiff(remoteList)

    val updateList = ArrayList<MessageLocal>()

    @Suppress("detekt:ForEachOnRange") idxOfInserts.indices.forEach { idx ->
        if (idxOfInserts[idx] == -1L) {
            updateList.add(remoteList[idx])

        } else {
            hasAnythingBeenInserted = true
        }
    }
    if (updateList.isNotEmpty()) {
        updateList.sortWith(ValueComparator3<MessageLocal>())
        val uniqueKeys = updateList.map { it.uniqueKey } as ArrayList<String>
        val localMessages = repo.loadByKeys(uniqueKeys)
            ?.sortedWith(MessageKeyComparator())
            ?: emptyList()

        // minus drops entries equal to a stored message and keeps the changed ones; a null load
        // gives an empty list, so every gathered entry is then updated.
        val diff = updateList.minus(localMessages)

        Logger.get().debug(
            "localMessages=${localMessages.size} updateList=${updateList.size} diff=${diff.size}",
            null
        )
        if (diff.isNotEmpty()) {
            Logger.get().verbose("==================================", null)
            Logger.get().verbose("diff=${updateList.firstOrNull()}", null)
            Logger.get().verbose("diff=${localMessages.firstOrNull()}", null)
            repo.updateMessages(diff)
            hasAnythingBeenUpdated = true
        }
    }

    Logger.get().debug("hasAnythingBeenInserted: $hasAnythingBeenInserted || hasAnythingBeenUpdated: $hasAnythingBeenUpdated", null)
    return hasAnythingBeenInserted || hasAnythingBeenUpdated
}
