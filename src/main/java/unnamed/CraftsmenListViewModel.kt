package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CraftsmenListViewModel(private val repository: HappinessRepository) : ViewModel() {
    val stateFlow = ListState(0)
    val eventChannel = ChannelFactory.create<Any>()

    /** The loading flag SetFlagCoroutine raises and clears around a refresh ([stateFlow]'s isLoading). */
    val selectedSearchQueryFlow: LoadingFlag get() = LoadingFlag(stateFlow.isLoading)

    class LoadingFlag(val state: androidx.compose.runtime.MutableState<Boolean>)

    /**
     * Raises the flag on the main dispatcher, fetches on IO, publishes either the items or an
     * error event, then clears the flag.
     */
    fun refresh() {
        viewModelScope.launch {

            withContext(MainDispatcherResolver.dispatcher) {
                SetFlagCoroutine(this@CraftsmenListViewModel, true).invoke(this)
            }

            // runCatching also catches cancellation, which is why the first onFailure rethrows it.
            // The second onFailure therefore only sees ordinary errors.
            runCatching {
                withContext(IoDispatcher.instance) {
                    HappinessTermsFetcher(
                        repository
                    ).invoke()
                }
            }.onFailure { throwable ->
                // Cancellation must not be turned into an error event
                if (throwable is CancellationException) throw throwable
            }.onSuccess { linkGroups ->
                stateFlow.items.value = linkGroups
            }.onFailure { throwable ->
                eventChannel.emit(throwable.toErrorResult())
            }

            // Reached after success or an ordinary failure. A rethrown cancellation skips this
            // step.
            withContext(MainDispatcherResolver.dispatcher) {
                SetFlagCoroutine(this@CraftsmenListViewModel, false).invoke(this)
            }
        }
    }
}

/**
 * The terms list's state as the compiled `ListState(0)` (all defaults) builds it: the screen state the terms
 * screen shows ([ScreenState2]: its text blocks and loading flag).
 */
private fun ListState(@Suppress("UNUSED_PARAMETER") defaults: Int): ScreenState2 = ScreenState2(onSubmit = {})

/** A failed load as the event the terms screen reads (a failed Result, as HappinessGuaranteeTermsViewModel sends). */
private fun Throwable.toErrorResult(): Result<Unit> = Result.failure(this)
