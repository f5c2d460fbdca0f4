/*
 * Holds the form's loading and refreshing flags and seven MutableState holders of FAQ answers.
 * Callers pass in isLoading and the answer states, and the same references are exposed as
 * read-only properties, so writes through either side are visible to both.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FormUiState(
    val isLoading: MutableState<Boolean>,
    priceAnswer: MutableState<FaqInputStateHolder>,
    newCustomerAnswer: MutableState<FaqInputStateHolder>,
    awardAnswer: MutableState<FaqInputStateHolder>,
    careerDecisionAnswer: MutableState<FaqInputStateHolder>,
    customerTypeAnswer: MutableState<FaqInputStateHolder>,
    bestProjectAnswer: MutableState<FaqInputStateHolder>,
    customerTipAnswer: MutableState<FaqInputStateHolder>,
) {
    /**
     * Created here, starting false, unlike isLoading, which the caller supplies.
     */
    val isRefreshing = mutableStateOf(false)

    val priceAnswer: MutableState<FaqInputStateHolder> = priceAnswer
    val newCustomerAnswer: MutableState<FaqInputStateHolder> = newCustomerAnswer
    val awardAnswer: MutableState<FaqInputStateHolder> = awardAnswer
    val careerDecisionAnswer: MutableState<FaqInputStateHolder> = careerDecisionAnswer
    val customerTypeAnswer: MutableState<FaqInputStateHolder> = customerTypeAnswer
    val bestProjectAnswer: MutableState<FaqInputStateHolder> = bestProjectAnswer
    val customerTipAnswer: MutableState<FaqInputStateHolder> = customerTipAnswer
}
