/*
 * Holds an FAQ form of seven answer fields as Compose state, fills it from a lazily built
 * craftsmen repository, and reports load failures as events. loadData fetches on the IO dispatcher
 * and toggles the loading flag. It never writes the fields itself: they change only through
 * observeRepository, which copies each non-null repository state into the inputs, so that
 * collector must be started for loaded answers to appear. postData hands the whole ViewModel to
 * StateCollectorLambda2 to save the form. eventChannel, events and status are one and the same
 * flow.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileDataViewModel(
    private val repositoryFactory: RepositoryCache<CraftsmenStateHolder>,
) : ViewModel() {

    /**
     * Kept so that each new loadData call cancels the load still running from an earlier call.
     */
    private var loadJob: Job? = null

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until every active collector has taken it.
     */
    internal val eventChannel = MutableSharedFlow<ItemStatus>()
    val events = eventChannel

    /** The same events, under the name the FAQ screen's collector reads. */
    internal val status: MutableSharedFlow<ItemStatus> get() = eventChannel

    /**
     * The factory's get() runs once, on the first read of repository, not when the ViewModel is
     * constructed.
     */
    internal val repository: CraftsmenStateHolder by lazy { repositoryFactory.get() }

    /** The repository cache itself, for the Java loader that keys it by the current customer (CraftsmenDataLoader). */
    fun getRepositoryFactory(): RepositoryCache<CraftsmenStateHolder> = repositoryFactory

    /**
     * Each field is a MutableState wrapping a holder whose input is a MutableState of its own.
     * observeRepository and the form write the inner input, not the outer value.
     */
    val uiState = FormUiState(
        isLoading = mutableStateOf(false),
        priceAnswer = createFieldState(R.string.plans_price_answer),
        newCustomerAnswer = createFieldState(R.string.how_many_customers_answer),
        awardAnswer = createFieldState(R.string.do_you_have_awards_answer),
        careerDecisionAnswer = createFieldState(R.string.career_decision_answer),
        customerTypeAnswer = createFieldState(R.string.customer_type_answer),
        bestProjectAnswer = createFieldState(R.string.what_is_your_best_project_answer),
        customerTipAnswer = createFieldState(R.string.best_tip_for_new_customers_answer)
    )

    /**
     * The title is resolved once from the resource id when the field is created, and the input
     * starts as an empty string.
     */
    private fun createFieldState(i: Int): MutableState<FaqInputStateHolder> {
        return mutableStateOf(
            FaqInputStateHolder(
                title = ResourceUtilsKt2.getStringRes(i),
                input = mutableStateOf(""),
            )
        )
    }

    fun loadData() {
        // Cancelling first means two quick calls leave only the second load running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.isLoading.value = true
            try {
                // Reading the lazy property before switching to IO runs the factory's get() on the
                // launching dispatcher.
                val repository = repository
                withContext(Dispatchers.IO) {
                    repository.getCraftsmanData()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure emits ItemStatus.Active(), and the loading flag is still
                // cleared below.
                eventChannel.emit(ItemStatus.Active())
            }
            // Skipped when the job is cancelled. A replacing load has already set the flag to true
            // itself.
            uiState.isLoading.value = false
        }
    }

    /** [uiState] under the name the save task (StateCollectorLambda2) reads the form by. */
    internal val formState: FormUiState get() = uiState

    /** The FAQ screen's refresh: loads the answers again. */
    fun refreshData() = loadData()

    /** The FAQ screen's submit: saves the entered answers (StateCollectorLambda2 reports Idle or an error). */
    fun postData() {
        // Every call launches a separate save, and earlier saves are not cancelled.
        viewModelScope.launch { StateCollectorLambda2(this@ProfileDataViewModel).invoke(this) }
    }

    fun observeRepository() {
        viewModelScope.launch {
            // collectLatest cancels handling of a state as soon as a newer one arrives. A null
            // state leaves the fields unchanged.
            repository.state.collectLatest { craftsman ->
                craftsman?.let { craft ->
                    uiState.let { ui ->
                        ui.priceAnswer.value.input.value = craft.priceAnswer
                        ui.newCustomerAnswer.value.input.value = craft.newCustomerAnswer
                        ui.awardAnswer.value.input.value = craft.awardAnswer
                        ui.careerDecisionAnswer.value.input.value = craft.careerDecisionAnswer
                        ui.customerTypeAnswer.value.input.value = craft.customerTypeAnswer
                        ui.bestProjectAnswer.value.input.value = craft.bestProjectAnswer
                        ui.customerTipAnswer.value.input.value = craft.customerTipAnswer
                    }
                }
            }
        }
    }
}
