/*
 * Drives a review overview screen. It loads the overview or banner on the IO dispatcher into a
 * shared ReviewOverviewState, shows an error dialog when the banner request fails, saves banner
 * dismissals, and copies the repository's ratings state into the shown lists. Overview and banner
 * loads share one job slot, so starting either cancels the other.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewOverviewViewModel2(private val repositoryFactory: RepositoryCache<CraftsmenApiClient>) : CloseableHolder() {

    /**
     * Holds only the latest overview or banner load and is replaced on each start.
     */
    private var overviewJob: Job? = null
    /**
     * Receives the refresh function as a callback, so the state can trigger reloads.
     */
    val loadingState = ReviewOverviewState(::refreshReviewOverview)
    /**
     * Created scoped to this view model the first time value is read.
     */
    val repository = lazy { repositoryFactory.createViewModelScopedInstance(this) }

    /** This view model's scope (androidx's viewModelScope), in the call form the loads launch in. */
    private fun viewModelScope() = ViewModelScopes.viewModelScope(this)

    private fun refreshReviewOverview() {
        overviewJob?.cancel()
        overviewJob = viewModelScope().launch(Dispatchers.IO, block = BannerLoadingCoroutine(this))
    }

    /** Reloads the overview after a banner's dismissal was saved ([saveSession]). */
    fun reloadOverview() = refreshReviewOverview()

    fun loadBanner() {
        overviewJob?.cancel()
        // On cancellation the exception is rethrown and isLoading stays true; any other error
        // shows the dialog, after which isLoading is cleared.
        overviewJob = viewModelScope().launch(Dispatchers.IO) {
            loadingState.isLoading.value = true
            try {
                val banner = repository.value.requestBanner()
                // A null banner clears the shown banner; a non-null one gets its dismissal routed
                // to dismissBanner.
                loadingState.banner.value = banner?.apply {
                    this.onDismiss = this@ReviewOverviewViewModel2::dismissBanner
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                showBannerError()
            }
            loadingState.isLoading.value = false
        }
    }

    private fun dismissBanner(id: String) {
        // Not kept in overviewJob, so later loads do not cancel the save.
        viewModelScope().launch(block = SaveSessionCoroutine(this, id))
    }

    private fun showBannerError() {
        CraftsmenDialogFragment.Launcher.showDialog(
                DialogFragmentConfig(
                        isCancelable = false,
                        titleText = getStringRes(2131951902),
                        messageText = getStringRes(2131951901),
                        secondaryText = getStringRes(2131952331),
                        primaryText = getStringRes(2131951807),
                        primaryListener = DialogPrimaryClickListener(this)
                )
        )
    }

    fun observeState() {
        viewModelScope().launch {
            repository.value.state.collectWith {
                // Null states are skipped, so the previous lists stay shown.
                if (it != null) {
                    loadingState.list.value = it.ratings.toMutableList()
                    // displayedList gets its own copy, so changes to it leave list untouched; the
                    // selection is reset with each new state.
                    loadingState.displayedList.value = loadingState.list.value.toMutableList()
                    loadingState.summary.value = it.summary
                    loadingState.selectedRating.value = null
                }
            }
        }
    }

}
