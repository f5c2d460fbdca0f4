/*
 * Puts each emitted banner, with a dismiss handler attached, into the UI state's banner value.
 */
package unnamed

class BannerStateCollector(
    private val viewModel: BannerViewModel,
) : suspend (BannerData?) -> Unit {
    override suspend fun invoke(state: BannerData?) {
        // A null state skips the handler and clears the banner to null.
        val data = state.apply { this?.onDismiss = DismissBannerFunction(viewModel) }
        viewModel.getUiState().banner.value = data
    }
}
