package unnamed

/**
 * The mover messenger overview's tabs under the name the messenger view model builds its tab header
 * with; toString() gives the tab id (the overview's active tab starts as "messenger"), as
 * MessengerOverviewTabSwitch names the same tabs.
 */
enum class GenericTabs(val tabId: String) {
    MESSENGER("messenger"),
    OFFERS("offers");

    override fun toString(): String = tabId
}
