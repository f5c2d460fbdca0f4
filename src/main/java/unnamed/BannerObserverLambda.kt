/*
 * Feeds the view model repository's banner state flow to a BannerStateCollector.
 */
package unnamed

class BannerObserverLambda(
    private val viewModel: BannerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.stateFlow.collectWith(BannerStateCollector(viewModel))
    }
}
