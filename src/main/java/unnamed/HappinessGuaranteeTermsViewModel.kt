package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The happiness guarantee terms screen (HappinessGuaranteeTermsFragment): [initViewModel] loads the
 * terms' text blocks through [HappinessTermsFetcher] into [state] (loading while it runs), and hands
 * the outcome to [eventChannel]; the screen shows an error and closes on a failure.
 */
class HappinessGuaranteeTermsViewModel(private val repository: HappinessRepository) : ViewModel() {

    /** The terms screen's state: [ScreenState2.isLoading] and the text blocks ([ScreenState2.items]). */
    val state: ScreenState2 = ScreenState2(onSubmit = {})

    /** The outcome of each load (failure carries the error). */
    val eventChannel: MutableSharedFlow<Result<Unit>> = MutableSharedFlow(extraBufferCapacity = 1)

    fun initViewModel() {
        state.isLoading.value = true
        viewModelScope.launch {
            val result = runCatching { HappinessTermsFetcher(repository)() }
            result.onSuccess { state.items.value = it }
            state.isLoading.value = false
            eventChannel.emit(result.map { })
        }
    }
}
