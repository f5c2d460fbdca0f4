/*
 * Validates the edit form of ProfileSearchViewModel and starts the save. A blank name and a blank
 * message each raise their own error flag, and any failure shows a resource message and stops.
 * Only a filled form whose id matches its mode launches SubmitFormLambda in the view model's
 * scope.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.ProfileSearchViewModel

class SaveChangesLambda(private val viewModel: ProfileSearchViewModel) {
    suspend operator fun invoke() {
        val formState = viewModel.formState
        val isEditing = formState.isEditing.value
        val templateId = formState.templateId.value
        val templateName = formState.templateName.value
        val message = formState.message.value
        // Both checks run before returning, so a form with both fields blank flags both errors at
        // once.
        var invalid = false
        if (templateName.isBlank()) {
            formState.templateNameError.value = true
            invalid = true
        }
        if (message.isBlank()) {
            formState.messageFieldError.value = true
            invalid = true
        }
        if (invalid) {
            CorePluginMessages.showText(MessageText.ofResource(2131951903))
            return
        }
        // An existing entry must have an id, a new one must not
        if (isEditing && templateId != null || !isEditing && templateId == null) {
            // Launched in the view model's scope and not awaited; SubmitFormLambda gets the values
            // read at the top of this call.
            CoroutineBuilders.launchCoroutineDefault(
                ViewModelScopes.viewModelScope(viewModel), null, null,
                SubmitFormLambda(viewModel, templateId, templateName, message, null), 3
            )
        } else if (BuildFlags.isDebug) {
            LogDispatcher.log("[craftsmen]Strange state to save changes from. This should never happen")
        }
    }
}
