/*
 * Loads a banner on the IO dispatcher, sets its dismissal to launch a session-saving coroutine,
 * and publishes it to the view model's loading state. The loading flag is set true before the load
 * and reset to false afterwards. Any failure other than cancellation is caught and shown as an
 * error dialog, while cancellation is rethrown.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

class BannerLoadingCoroutine(private val viewModel: ReviewOverviewViewModel2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine block (the view model's refresh launches it): runs [load]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        viewModel.loadingState.isLoading.value = true

        var error: Throwable? = null
        try {
            // The cast throws ClassCastException if the repository holds another type, and that is
            // caught below and shown as the error dialog.
            val client = viewModel.repository.value as CraftsmenApiClient
            val bannerData = CoroutineBuilders.withCoroutineContext(
                Dispatchers.IO,
                CraftsmenDataLoader2(client, null)
            ) as BannerData?
            val banner = if (bannerData != null) {
                // Each dismissal launches a separate save coroutine in the view model's scope,
                // passing the string the banner hands over.
                val f: (String) -> Unit = { s ->
                    CoroutineBuilders.launchCoroutineDefault(
                        ViewModelScopes.viewModelScope(viewModel),
                        null,
                        null,
                        SaveSessionCoroutine(viewModel, s, null),
                        3
                    )
                }
                bannerData.onDismiss = f
                bannerData
            } else {
                null
            }
            // A null load result clears the banner value instead of leaving an earlier one in
            // place.
            viewModel.loadingState.banner.value = banner
        } catch (cause: CancellationException) {
            throw cause
        } catch (t: Throwable) {
            error = t
        }

        // The dialog appears only when a non-cancellation error was caught.
        error?.let {
            val listener = PrimaryButtonListener(viewModel)
            CraftsmenDialogFragment.show(
                DialogFragmentConfig(
                    false,
                    getStringRes(R.string.craftsmen_error_general_header),
                    getStringRes(R.string.craftsmen_error_general_message),
                    false,
                    false,
                    getStringRes(R.string.base_action_retry),
                    getStringRes(2131951807),
                    listener,
                    null,
                    false
                )
            )
        }

        viewModel.loadingState.isLoading.value = false
    }
}
