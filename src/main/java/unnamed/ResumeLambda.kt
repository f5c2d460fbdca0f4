package unnamed

class ResumeLambda(
    private val viewModel: MessengerViewModel
) {
    /**
     * Each call resumes refreshEvents with Unit; the call itself produces no value.
     */
    suspend operator fun invoke() {
        this.viewModel.refreshEvents.resume(Unit)
    }
}
