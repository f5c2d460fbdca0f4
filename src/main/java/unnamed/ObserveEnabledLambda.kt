/*
 * Mirrors the view model's isEnabledState onto userInputField, toggling the field and its hint
 * colour together.
 */
package unnamed

private suspend fun UserInputBinder.observeEnabled() {
    // Each emitted value updates the field, for as long as the collection runs.
    viewModel.isEnabledState.collectWith { isEnabled ->
        userInputField.isEnabled = isEnabled
            userInputField.setHintTextColor(
                when (isEnabled) {
                    // Only true picks midnight blue; false falls through to light grey.
                    true -> userInputField.context.getColor(R.color.midnight_blue)
                    else -> userInputField.context.getColor(R.color.light_grey)
                }
            )
        }
    }

/** [observeEnabled] as the block UserInputBinder's lifecycleScope launches. */
internal fun ObserveEnabledLambda(binder: UserInputBinder): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { binder.observeEnabled() }
