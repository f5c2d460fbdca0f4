/*
 * Suspends in DependencyModule.awaitPlacement for the held viewModel, passing null as the second
 * argument.
 */
package unnamed

class PairLoadCoroutine(
    private val viewModel: PlacementTarget
) {
    suspend fun invoke() {
        DependencyModule.awaitPlacement(viewModel, null)
    }
}
