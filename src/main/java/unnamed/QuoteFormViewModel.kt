package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The craftsmen edit-quote form's state (EditQuoteViewModel.uiState): what EditQuoteFragment
 * watches of the quote load, and the form fields EditQuoteViewModel.populateState writes from a
 * loaded quote.
 */
class QuoteFormViewModel {

    /** False while a loaded quote is written into the form; the form reacts to input only when true. */
    var isActive: Boolean = true

    /** The quote load as the edit screen watches it. */
    val quote = QuoteLoad()

    /** The error message shown for the form (null: none). */
    val messageState = MessageState()

    /** The loaded quote the form was filled from (null until loaded). */
    val formState = FormState()

    val priceRule: MutableState<PriceUnit> = mutableStateOf(PriceUnit.FLAT)
    val grossNet: MutableState<ConnectionType> = mutableStateOf(ConnectionType.GROSS)
    val isSmallBusiness: MutableState<Boolean> = mutableStateOf(false)
    val flatQuoteType: MutableState<FlatQuoteType> = mutableStateOf(FlatQuoteType.COST_ESTIMATE)

    /** Per-hour totals (0 for other price rules). */
    val priceCalculation = PriceCalculation()

    /** The job's distance in meters, when the quote has one. */
    val distanceState = DistanceState()

    /** The quote's item categories. */
    val priceFlatGroup = PriceFlatGroup()

    /** The discount section (EditQuoteViewModel fills it from the loaded quote; MessengerPanels reads its amount). */
    val sectionState = SectionViewModel()

    class QuoteLoad {
        /** True while the quote loads. */
        val isLoading: MutableState<Boolean> = mutableStateOf(false)

        /** The loading flag the screen keys its effects on. */
        val loaderState: BooleanState2 get() = isLoading

        /** True once a load failed. */
        val isError: MutableState<Boolean> = mutableStateOf(false)
    }

    class MessageState {
        val errorState: MutableState<String?> = mutableStateOf(null)
    }

    class FormState {
        val quote: MutableState<CurrentQuote?> = mutableStateOf(null)
    }

    class PriceCalculation {
        val totalCosts: MutableIntState = mutableIntStateOf(0)
    }

    class DistanceState {
        val distanceInMeter: MutableState<Int?> = mutableStateOf(null)
    }

    class PriceFlatGroup {
        val items: SnapshotStateList<ItemCategory> = mutableStateListOf()

        /** The same categories under the name the item cards read them by. */
        val categoriesStates: SnapshotStateList<ItemCategory> get() = items

        /** Whether a newly added category starts expanded. */
        val ready: Boolean = true

        val isPriceTooHigh: MutableState<Boolean> = mutableStateOf(false)

        /** The distance text shown on the item cards (null: none). */
        val enquiryDistance: MutableState<String?> = mutableStateOf(null)
    }
}
