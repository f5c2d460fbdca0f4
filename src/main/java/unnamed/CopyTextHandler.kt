/*
 * Applies a chosen quote template: it formats the details name and the template text into a string
 * resource, writes the result to the draft text, the draft store and the description, clears the
 * draft error, and hides the example sheet.
 */
package unnamed

import android.content.ContextWrapper

class CopyTextHandler(val snackbarState: ExampleSheetState, val viewModel: QuoteFormState, val focusRequester: androidx.compose.ui.focus.FocusRequester) : (QuoteTemplate) -> Unit {
	override fun invoke(it: QuoteTemplate) {
		focusRequester.b()
		val str = it.text
		val formatArgs = arrayOf(viewModel.details.name.value, str)
		// Prefers the tracked activity, falls back to the app context, and throws if both are
		// null.
		val context: ContextWrapper = ActivityTracker.current()
			?: AppContextHolder.get()
			?: throw IllegalArgumentException("Required value was null.")
		val string: String = context.resources.getString(R.string.quote_form_field_time_border_value, *formatArgs)
		val draft = viewModel.draft
		draft.currentDraftText.value = string
		draft.draftStore.update(null, string)
		draft.isErrorVisible.value = false
		viewModel.descriptionText.value = string
		snackbarState.setVisible(false)
	}
}
