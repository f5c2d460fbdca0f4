package unnamed

/**
 * A SessionOwner that can be asked to reload through onRefresh.
 */
interface Refreshable2: SessionOwner {
    fun onRefresh()
}
