/*
 * A bottom sheet that hosts a Compose screen for submitting an answer to a review. onCreate hands
 * the review id from the arguments to the view model and closes the sheet if that id is null or
 * blank. onComposeViewCreated collects the view model's result events and closes the sheet after
 * each one, with a toast on success or a message on failure. createContent draws the screen from
 * the view model's submit action and copies its completed flag into hiddenState.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnswerViewModel
import unnamed.ApiErrorException
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.CraftsmenViewModelFactory
import unnamed.ModifierTransform
import unnamed.SettingsScreen
import unnamed.collectWith
import unnamed.dismissHostSheet
import unnamed.logWarning
import unnamed.showText
import unnamed.showToast
import unnamed.RString.string

class CreateReviewAnswerBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var injectedService: CraftsmenViewModelFactory

    override fun isDraggable(): Boolean = true

    override val isDismissible: Boolean = true

    override val shouldInjectDependencies: Boolean = true

    internal var reviewId: String? by BundleArgumentProperty<String>(null)

    /**
     * The factory is injected, so the view model must not be touched before injection has set
     * injectedService, or the lateinit access throws.
     */
    private val viewModel: AnswerViewModel by viewModels { injectedService }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the blank check, so a null id still reaches the view model as an empty
        // string.
        viewModel.setAnswer(reviewId.orEmpty())

        if (reviewId.isNullOrBlank()) {
            if (BuildFlags.DEBUG) logWarning("[craftsmen]reviewId is null or empty -> dismiss()")
            // Deferred until the fragment is resumed instead of dismissing inside onCreate.
            lifecycleScope.launch { withResumed { dismiss() } }
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewModel.events.collectWith {
                // UI calls run only while the fragment is resumed.
                withResumed {
                    if (it.isSuccess) {
                        dismissHostSheet()
                        showToast(string(R.string.craftsmen_review_answer_success))
                    } else {
                        val exception = it.exceptionOrNull()
                        val apiErrorException = exception as? ApiErrorException
                        // Falls back to the generic error text when the failure is not an
                        // ApiErrorException or has no error body title.
                        val message = apiErrorException?.errorBody?.title ?: string(R.string.craftsmen_general_error)
                        showText(message)
                    }
                    // Reached on both success and failure, so every event closes this sheet.
                    dismiss()
                }
            }
        }
    }

    /**
     * On each composition, hiddenState is set to the submit action's current completed value.
     */
    override fun createContent(): @Composable ModifierTransform.() -> Unit = {
        SettingsScreen(
            stateHolder = viewModel.submitAction
        )

        hiddenState.value = viewModel.submitAction.state.completed.value
    }
}
