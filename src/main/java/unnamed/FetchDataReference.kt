package unnamed

/** Calls [ProfileViewModel.fetchData] on the given view model. */
class FetchDataReference constructor(private val receiver: ProfileViewModel) :
    () -> Unit {
    /**
     * Each call cancels any load still running and starts a new one.
     */
    override fun invoke() {
        receiver.fetchData()
    }
}
