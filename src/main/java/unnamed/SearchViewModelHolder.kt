package unnamed

/** A holder of the search screen's view model that can refresh it (ReceiverCallRef forwards to [refresh]). */
interface SearchViewModelHolder {
    fun refresh()
}
