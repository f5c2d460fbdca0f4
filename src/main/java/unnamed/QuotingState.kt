package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

internal class QuotingState {
    @JvmField
    val quotingItemGroups: MutableValue<List<QuotingDetailsItemGroup>> = mutableStateOf(emptyList<QuotingDetailsItemGroup>())
    val priceCalculations: MutableValue<List<PriceDetailLocal>> = mutableStateOf(emptyList<PriceDetailLocal>())
    val totalPrice: MutableValue<PriceDetailLocal> = mutableStateOf(PriceDetailLocal("", "", ""))
    val conditionHints: MutableValue<List<ConditionHint>> = mutableStateOf(emptyList<ConditionHint>())
    /**
     * Starts true before any value has been set.
     */
    val isLoading: MutableValue<Boolean> = mutableStateOf(true)
    val errorFlow: EventSink<Result<Unit>> = MutableSharedFlow()

    /** The load results [errorFlow] emits, as the sheet's result collector reads them. */
    val flow: Flow3<Result<Any?>> get() = errorFlow

    /**
     * Kept last because it passes this, so every property above must already be initialized.
     */
    val screenState = derivedStateOf(DialogAction(this, 2))

    /** [quotingItemGroups] under the name the quote details view model writes them by. */
    val insuranceDetails: MutableValue<List<QuotingDetailsItemGroup>> get() = quotingItemGroups

    /** True while no item group is shown yet: the sheet shows its shimmer instead of the settings page. */
    val rootPage: State<Boolean> = derivedStateOf { screenState.value != true }

    /**
     * Collects [errorFlow] while the sheet's view is at least started: a failed load closes the
     * sheet.
     */
    suspend fun render(viewLifecycleOwner: LifecycleOwner, sheet: DialogFragment) {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            errorFlow.collect { result ->
                if (result.isFailure) sheet.dismiss()
            }
        }
    }
}

/** [renderSettingsPage] with the state as receiver, as the quote details sheet calls it. */
@Composable
internal fun QuotingState.renderSettingsPage() {
    renderSettingsPage(this)
}
