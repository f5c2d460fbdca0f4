package unnamed

/** A bound receiver that can be refreshed (ReceiverRefreshReference calls [refresh]). */
interface RefreshableTarget {
    fun refresh()
}
