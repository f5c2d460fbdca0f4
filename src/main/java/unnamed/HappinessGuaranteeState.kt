package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The happiness guarantee sheet's state (HappinessGuaranteeBottomSheet) over the view model's
 * [EligibilityStateHolder]: the criteria rows, the apply button's label and whether it may be
 * pressed (eligible and not applied yet), its click, the loading flag and the terms link's URL.
 */
class HappinessGuaranteeState(holder: EligibilityStateHolder) {
    val items: State<List<TextCheckItem>> = holder.criteria

    val summary: State<Pair<String, Boolean>> = derivedStateOf {
        val applied = holder.hasApplied.value
        (if (applied) APPLIED_LABEL else APPLY_LABEL) to (holder.isEligible.value && !applied)
    }

    val criteria: () -> Unit = holder.getOnApplyClick()

    val isLoading: State<Boolean> = holder.getLoading()

    val termsNavigationUrl: State<String> = holder.termsNavigationUrl

    private companion object {
        const val APPLY_LABEL = "Jetzt beantragen"
        const val APPLIED_LABEL = "Bereits beantragt"
    }
}
