/*
 * Connects a messenger input bar's views to a view model. On construction it applies the
 * configured background color and top border visibility. If the input field has a lifecycle owner,
 * it then launches seven coroutines on that owner's lifecycle scope, each given this binder.
 * Finally it attaches a text watcher and click handlers for submit and the plus menu. View fields
 * are exposed so those coroutines and listeners can update them.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import unnamed.ColorResolver as ColorUtils

internal class UserInputBinder(
    binding: UserInputBinding,
    internal val viewModel: MessengerViewModel2,
    internal val showUserInputAction: PlusActionsOpener,
) {
    internal val plusMenuButton = binding.plusMenu
    internal val progressBar = binding.progressBar

    internal val submitButton = binding.submit
    internal val userInputField = binding.userInput
    private val inputBackground = binding.inputBackground
    private val userInputTopBorder = binding.userInputTopBorder
    internal val inputGroup = binding.inputGroup

    init {
        // A configured color that fails to parse leaves the background unchanged.
        ColorUtils
            .parseColorOrNull(viewModel.configuration.inputStyle.backgroundColor)
            ?.let {
                inputBackground.setBackgroundColor(
                    it
                )
            }


        userInputTopBorder.setVisibility(
            if (viewModel.configuration.inputStyle.showTopBorder) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // Without an owner no coroutine starts, but the text watcher and click handlers below are
        // still attached.
        userInputField.findOwner()?.let { owner ->
            val scope = owner.lifecycleScope
            scope.launchCoroutineDefault(block = DraftTextSyncer(binder = this))
            scope.launchCoroutineDefault(block = EnabledStateCollector(binder = this))
            scope.launchCoroutineDefault(block = ObserveEnabledLambda(binder = this))
            scope.launchCoroutineDefault(block = VisibilityLauncher(binder = this))
            scope.launchCoroutineDefault(block = HintColorObserver(binder = this))
            scope.launchCoroutineDefault(block = ToggleWatcher(binder = this))
            scope.launchCoroutineDefault(block = LoadVisibilityLambda(binder = this))

        }

        userInputField.addTextChangedListener(SearchTextWatcher(watcher = this))
        submitButton.onClick(ViewClickLambda(binder = this))
        plusMenuButton.onClick(InvokeOnClickListener(binder = this))

    }
}
