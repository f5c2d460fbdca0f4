package unnamed

/**
 * Orders the stored copies as [applyDiff] orders the fetched ones: oldest first by
 * createdAtInMilliSeconds, then by unique key so equal timestamps keep one order.
 */
class MessageKeyComparator : Comparator<MessageLocal> {
    override fun compare(a: MessageLocal, b: MessageLocal): Int {
        val byTime = compareValues(a.createdAtInMilliSeconds, b.createdAtInMilliSeconds)
        return if (byTime != 0) byTime else compareValues(a.uniqueKey, b.uniqueKey)
    }
}
