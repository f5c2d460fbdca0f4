/*
 * Holds the eligibility screen's Compose states and merges them into one derived MyShopActivity
 * summary. The summary tracks every state it reads, so a write to any of them makes it recompute.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

public class EligibilityStateHolder(
    private val onApplyClick: () -> Unit
) {
    internal val criteria = mutableStateOf(emptyList<TextCheckItem>())
    internal val hasApplied = mutableStateOf(false)
    internal val isEligible = mutableStateOf(false)
    internal val termsNavigationUrl = mutableStateOf("")
    /**
     * Unlike the internal states, loading is reachable from outside only through getLoading.
     */
    private val isLoading = mutableStateOf(false)

    public val summary: State<MyShopActivity> = derivedStateOf {
        MyShopActivity(
            criteria = criteria.value,
            onApplyClick = { onApplyClick.invoke() },
            hasApplied = hasApplied.value,
            isEligible = isEligible.value,
            termsNavigationUrl = termsNavigationUrl.value,
            isLoading = isLoading.value
        )
    }
    /**
     * These getters return the state objects themselves, so callers can write new values as well
     * as read them.
     */
    public fun getCriteria() = criteria
    public fun getOnApplyClick() = onApplyClick
    public fun getTermsNavigationUrl() = termsNavigationUrl

    public fun getLoading()= isLoading
}
