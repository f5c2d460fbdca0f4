package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteInputState
import androidx.activity.result.ActivityResult

/**
 * Stores the position from the given [ActivityResult] in the [ChipsViewModel].
 */
private class PositionFunction(
    private val viewModel: ChipsViewModel
) : (ActivityResult) -> Unit {

    /**
     * Updates the [ChipsViewModel.valueState] with the position from the given [activityResult].
     */
    override fun invoke(activityResult: ActivityResult) {
        // A missing intent, missing extras or missing key all give 0, since getInt also returns 0
        // for an absent key.
        viewModel.valueState.value = activityResult.intent?.extras?.getInt("POSITION") ?: 0
    }
}

/**
 * Returns an error if the given value is set but below the minimum of the quote.
 */
private class MinimumValueValidator(
    private val quote: QuoteInputState
) : (Int) -> InputError? {

    override fun invoke(value: Int): InputError? {
        // 0 counts as unset and never fails; with minimum 5, the value 3 fails while 0 and 5 pass.
        val minimum = quote.form.config.current().limits.minimum
        return if (value != 0 && value < minimum) InputError.BelowMinimum(minimum) else null
    }
}
