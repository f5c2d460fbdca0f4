/*
 * Saves a quote template through the profile view model. It sets the loading flag, updates the
 * template when a remote id is given or creates a new one otherwise, and then reports the outcome
 * through the view model's events channel or its error flags. Validation errors are mapped onto
 * per-field flags, while success and other failures each send a distinct event.
 */
package unnamed

import kotlin.coroutines.Continuation
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.ProfileSearchViewModel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubmitFormLambda(
    private val viewModel: ProfileSearchViewModel,
    private val remoteId: String?,
    private val title: String,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(viewModel: ProfileSearchViewModel, remoteId: String?, title: String, message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, remoteId, title, message)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val uiState = viewModel.uiState
        val events = viewModel.events

        // Set before the request starts and cleared at the end, once the result has been handled.
        uiState.loadingState.value = true

        // Cancellation is rethrown, every other failure is captured in the result
        val result = try {
            // A non-null remoteId selects updateTemplate; because of the elvis operator,
            // createTemplate also runs whenever the let block yields null.
            remoteId?.let { templateId ->
                viewModel.repository.createCraftsmenApi().updateTemplate(
                    templateId = templateId,
                    body = QuoteTemplateBody(
                        title = title,
                        message = message,
                    ),
                )
            } ?: viewModel.repository.createCraftsmenApi().createTemplate(
                body = QuoteTemplateBody(
                    title = title,
                    message = message,
                ),
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess {
            events.send(TemplateEvent.Secondary)
        }.onFailure { throwable ->
            if (throwable is ApiValidationException) {
                val errors = throwable.errors
                // Each flag is assigned true or false, so an error shown on an earlier attempt is
                // cleared when its key is absent this time.
                uiState.showTitleError.value = errors.containsKey("title")
                uiState.showMessageError.value = errors.containsKey("message")
                showText(getString(R.string.generic_error))
            } else {
                events.send(TemplateEvent.Primary)
            }
        }

        uiState.loadingState.value = false
    }
}
