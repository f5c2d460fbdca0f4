package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CraftsmanProfileLoadLambda(
    private val viewModel: CraftsmanProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.isLoading.value = true
        try {
            val repository = viewModel.repository
            withContext(Dispatchers.IO) {
                repository.load()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MessageDispatcher.showText(getStringRes(R.string.Offers_DetailPage_Viewed_And_Bought_CarrierInfo_Fail_alert))
        }
        // Reached after success or a shown failure. A cancelled load skips this reset.
        viewModel.uiState.isLoading.value = false
    }
}
