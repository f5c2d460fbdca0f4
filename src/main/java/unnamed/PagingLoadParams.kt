package unnamed

/**
 * A paging load request keyed by [K] as ProfileLoadCoroutine takes it (its file names it LoadParams, a name that
 * elsewhere stands for InboxUpdate): [Initial] is the first load of [Initial.initialLoadSize] items.
 */
sealed class PagingLoadParams<K> {
    class Initial<K>(val initialLoadSize: Int) : PagingLoadParams<K>()
}
