/*
 * Keeps the input field's hint color in step with the view model's hasLegend flow, using the dark
 * hint color when true and the light one otherwise.
 */
package unnamed

private suspend fun UserInputBinder.observeHintColor() {
    viewModel.hasLegend.collectWith { hasLegend ->
        userInputField.setHintTextColor(
            userInputField.context.getColor(
                if (hasLegend) R.color.chat_input_hint_dark
                else R.color.chat_input_hint_light,
            ),
        )
    }
}

/** [observeHintColor] as the block UserInputBinder's lifecycleScope launches. */
internal fun HintColorObserver(binder: UserInputBinder): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { binder.observeHintColor() }
