package unnamed

class ResumeLambda(private val owner: ChatOverviewViewModel) {
    suspend operator fun invoke() {
        // Each call only refreshes owner.state.
        owner.state.refresh()
    }
}
