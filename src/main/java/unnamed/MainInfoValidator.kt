/*
 * Checks the profile main-info form and submits it when mode is 0; any other mode sets a click
 * listener on a ClickableView. The name, description and picture checks all run, so every failing
 * field gets its error text at once. Only when none failed is loadMainInfoBody launched in the
 * view model's scope on the main dispatcher.
 */
package unnamed

import android.content.ContextWrapper
import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CurrentActivityProvider as ForegroundContext

/** The name check ([ContentValidation.isWithinMaxLength]: the trimmed name at most 255 characters) as a call. */
private fun ProfileEditState.isWithinMaxLength(): Boolean = ContentValidation.isWithinMaxLength(this)

/** The view model's scope, in the call form the submit uses. */
private fun viewModelScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The form's submit (the view model's [loadMainInfoBody], as its ctaClick saves) as the launched block. */
@Suppress("UNUSED_PARAMETER")
private fun SubmitMainInfoBlock(viewModel: RefreshViewModel2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadMainInfoBody() }

 /**
  * The target must match the mode: a MainInfoFragment for 0 and a ClickableView otherwise. A
  * mismatch makes the cast throw.
  */
 class MainInfoValidator(
    val target: Any,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val view = target as MainInfoFragment
                val viewModel = view.viewModel
                val vm = viewModel.form
                var isValid = true

                val nameValidation = vm.isWithinMaxLength()
                if (!nameValidation) {
                    // The context is the foreground activity, or else the application context.
                    // With neither, validation throws instead of setting the error.
                    val context: ContextWrapper = ForegroundContext.get() ?: ApplicationContextHolder.get()
                        ?: throw IllegalArgumentException("Required value was null.")
                    vm.nameError.value =
                        context.resources.getString(R.string.pcp_profile_left_main_info_form_name_error, 255)
                    isValid = false
                }

                // Only characters in TextRanges.allowedChars count after trimming. For example,
                // 120 characters with 30 outside the set count as 90, which is below the minimum.
                val cleanDescription =
                    vm.description.value.trim()
                        .filter { it in TextRanges.allowedChars }

                if (cleanDescription.length < 100) {
                    val context: ContextWrapper = ForegroundContext.get() ?: ApplicationContextHolder.get()
                        ?: throw IllegalArgumentException("Required value was null.")
                    vm.descriptionError.value =
                        context.resources.getString(R.string.pcp_profile_left_main_info_form_about_us_error, 100)
                    isValid = false
                }

                if (vm.profilePictureUrl.value.isEmpty()) {
                    // This message comes from getStringRes, not from the context resolved above.
                    vm.imageError.value =
                        getStringRes(R.string.pcp_profile_left_main_info_form_image_error)
                    isValid = false
                }

                // isValid starts true and any failed check clears it, so a single error blocks the
                // submit.
                if (isValid) {
                    // 2 is the default mask: the start argument is left at its default
                    launchCoroutine(
                        viewModelScopeOf(viewModel),
                        MainDispatcherHolder.dispatcher,
                        null,
                        SubmitMainInfoBlock(viewModel, null),
                        2,
                    )
                }
            }
            else -> {
                val view = target as ClickableView
                view.setOnClickListener(ClickableListener(view))
            }
        }
    }
}
