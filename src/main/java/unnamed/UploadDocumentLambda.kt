/*
 * Uploads the chosen photo with its trimmed description and sets the upload loading flag while it
 * works. A missing photo stops early with a general error. Otherwise the repository upload runs.
 * On success the document list is refreshed, the overview is reset and a success toast appears. On
 * failure the error is shown as a message or as a description field error.
 */
package unnamed

import java.util.concurrent.CancellationException

class UploadDocumentLambda(
    val viewModel: DocumentViewModel,
) : suspend TaskScope.() -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        viewModel.state.upload.loading.value = true

        val fileUri = viewModel.state.upload.photoUri.value
        val name = viewModel.state.upload.description.input.text().value.trim().toString()

        // Screen validation should have ensured a photo, and if it didn't, loading is cleared
        // before returning so the screen isn't left busy.
        if (fileUri == null) {
            if (BuildConfig.DEBUG) {
                Log.logWarning("[craftsmen][DocumentsViewModel] Inconsistent data - on screen validation failed.")
            }
            viewModel.state.upload.loading.value = false
            CorePluginMessages.showText(ResourceStrings.getString(R.string.craftsmen_common_error_general))
            return
        }

        val result = try {
            viewModel.repository.value.upload(
                file = fileUri.toFile(),
                name = name,
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onFailure { error ->
            when {
                // A null body title falls back to the general error text.
                error is ApiErrorException && error.hasBody() -> {
                    CorePluginMessages.showText(
                        error.body?.title ?: ResourceStrings.getString(R.string.craftsmen_common_error_general),
                    )
                }
                // If there is no first error, the general error text is shown instead.
                error is ApiValidationException && error.hasErrors() -> {
                    // Shows the first validation error on the description field
                    error.errors.values.firstOrNull()?.let { fieldError ->
                        viewModel.state.upload.description.showError(fieldError.title)
                    } ?: CorePluginMessages.showText(ResourceStrings.getString(R.string.craftsmen_common_error_general))
                }
                else -> {
                    CorePluginMessages.showText(ResourceStrings.getString(R.string.craftsmen_common_error_general))
                }
            }
        }.onSuccess {
            viewModel.apply {
                refreshDocuments(false)
                resetOverview()
            }
            CorePluginMessages.showToast(ResourceStrings.getString(R.string.craftsmen_quoting_documents_upload_success))
        }
        viewModel.state.upload.loading.value = false
    }
}
