package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FormUiState(
    val isLoading: MutableState<Boolean>,
    priceAnswer: MutableState<String>,
    newCustomerAnswer: MutableState<String>,
    awardAnswer: MutableState<String>,
    careerDecisionAnswer: MutableState<String>,
    customerTypeAnswer: MutableState<String>,
    bestProjectAnswer: MutableState<String>,
    customerTipAnswer: MutableState<String>,
) {
    /**
     * Not a constructor parameter. Every instance gets its own refresh flag, starting false.
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * These hold the passed state objects themselves, so writes are seen by every other holder of
     * them.
     */
    val priceAnswer: MutableState<String> = priceAnswer
    val newCustomerAnswer: MutableState<String> = newCustomerAnswer
    val awardAnswer: MutableState<String> = awardAnswer
    val careerDecisionAnswer: MutableState<String> = careerDecisionAnswer
    val customerTypeAnswer: MutableState<String> = customerTypeAnswer
    val bestProjectAnswer: MutableState<String> = bestProjectAnswer
    val customerTipAnswer: MutableState<String> = customerTipAnswer
}
