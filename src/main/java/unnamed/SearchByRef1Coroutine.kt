package unnamed

/**
 * The appointment cancel sheet's search action over the cancel [repository] (EventsViewState's
 * onSearchQuery): running it sends the cancel call for [appointmentId] with the optional [message].
 */
internal class SearchByRef1Coroutine(
    private val repository: SuspendFileRunner,
) {
    suspend operator fun invoke(message: String?, appointmentId: String?) {
        repository.save(message, appointmentId)
    }
}
