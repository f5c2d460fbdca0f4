package unnamed

/** A change to the customer inbox's loaded tiles, as InboxCustomerRepository's handlers apply it. */
sealed class InboxCustomerUpdateEvent {
    /** New tiles, added after the loaded ones. */
    data class Add(val customers: List<InboxCustomerEntity>) : InboxCustomerUpdateEvent()

    /** Tiles removed by their pair ids. */
    data class Remove(val pairIds: List<String>) : InboxCustomerUpdateEvent()

    /** Every loaded tile is dropped. */
    data object Reset : InboxCustomerUpdateEvent()

    /** Tiles replaced by new versions of the same pairs. */
    data class Update(val customers: List<InboxCustomerEntity>) : InboxCustomerUpdateEvent()
}
