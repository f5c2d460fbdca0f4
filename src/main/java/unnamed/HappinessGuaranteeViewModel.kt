package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem

class HappinessGuaranteeViewModel(
    private val repository: BackgroundRunner,
) : CloseableHolder() {

    val applyEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Holds the UI state
    val uiState: EligibilityStateHolder = EligibilityStateHolder(
        onApplyClick = ::onApplyClick
    )

    /** The sheet's view of [uiState] (HappinessGuaranteeBottomSheet). */
    val state: HappinessGuaranteeState = HappinessGuaranteeState(uiState)

    /** The outcome of each application; the sheet shows it and closes. */
    val submitResult: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()

    init {
        // Each apply click submits the application (repository: the apply call on the IO
        // dispatcher), with the button in its loading state meanwhile.
        viewModelScope.launch {
            applyEvents.collect {
                uiState.getLoading().value = true
                val result = try {
                    Result.success(repository.runInBackground())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                uiState.getLoading().value = false
                submitResult.emit(result)
            }
        }
    }

    // Called when the apply button is clicked
    private fun onApplyClick() {
        // Launches an async scope
        viewModelScope.launch {
            // With no replay or buffer, a click made while nothing collects applyEvents is
            // dropped; emit only waits for current collectors.
            applyEvents.emit(Unit)
        }
    }

    fun showItem(item: HappinessGuaranteeItem?) {
        // A null item leaves every state value as it was.
        item?.let {
            uiState.criteria.value = it.criteria.map { criterion ->
                TextCheckItem(
                    text = criterion.text,
                    checked = criterion.fulfilled,
                )
            }
            uiState.hasApplied.value = it.active
            uiState.isEligible.value = it.eligible
            uiState.termsNavigationUrl.value = it.termsUrl
        }
    }
}
