/*
 * Bundles three unrelated no-argument actions into one function object and picks one by kind: 0
 * fires a menu entry's optional click handler, 1 sets a boolean holder to true, and any other
 * value validates the main-info form of a QblMainInfoFragment. The target is cast to the type that
 * kind expects, so a mismatched pair throws ClassCastException. Validation checks the name, the
 * description and the picture, writes an error text into the UI state for each failure, and starts
 * loading only when all three pass.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment
import kotlinx.coroutines.launch

class ActionRunner2(
    val target: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as MenuEntry).onClick?.invoke()
            }

            1 -> {
                (target as MutableValue<Boolean>).value = true
            }

            else -> {
                val instance = target as QblMainInfoFragment
                val viewModel = instance.getViewModel()
                val mainInfoUiState = viewModel.uiState

                // Every check below runs whatever the earlier results, so each failing field gets
                // its error in the same tap; despite its name, the flag below is true whenever the
                // name fails this validator.
                val companyNameIsValid = EditCompanyValidator.isNameValid(mainInfoUiState)

                val companyNameTooLong = if (!companyNameIsValid) {
                    // Prefer the current activity, otherwise the application context
                    mainInfoUiState.nameError.value = requireNotNull(
                        ActivityHolder.currentActivity() ?: ApplicationHolder.application()
                    ).resources.getString(2131952017, 255)
                    true
                } else {
                    false
                }

                // The text is trimmed, then stripped of characters outside
                // TextRanges.allowedChars, so only allowed characters count toward the minimum;
                // e.g. 120 characters, 30 of them disallowed, leave 90, which is under 100 and
                // flagged.
                val stringRes =
                    mainInfoUiState.description.value.trim().filter { it in TextRanges.allowedChars }

                val descriptionTooShort = if (stringRes.length < 100) {
                    mainInfoUiState.descriptionError.value = requireNotNull(
                        ActivityHolder.currentActivity() ?: ApplicationHolder.application()
                    ).resources.getString(2131952045, 100)
                    true
                } else {
                    false
                }
                val imageMissing = mainInfoUiState.profilePictureUrl.value.isEmpty()

                if (imageMissing) {
                    mainInfoUiState.imageError.value = ResourceUtilsKt2.getStringRes(
                        R.string.craftsmen_quote_request_error_input_complete_message
                    )
                }

                if (!companyNameTooLong && !descriptionTooShort && !imageMissing) {
                    // Cancelling the previous job before launching means repeated taps replace a
                    // pending load instead of adding another one.
                    viewModel.quoteJob?.cancel()
                    viewModel.quoteJob = viewModel.viewModelScope.launch {
                        viewModel.loadMainInfo()
                    }
                }
            }
        }
    }
}
