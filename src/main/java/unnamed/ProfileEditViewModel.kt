package unnamed

import java.util.concurrent.CancellationException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileEditViewModel(
    val repositoryFactory: RepositoryCache<ConfigRepository2>
) : CloseableHolder() {
    var saveJob: ExceptionHandlingJob? = null
    var state: SocialMediaData = SocialMediaData(0)
    val uiState: ProfileOverviewSocialLinksState by lazy(UiStateFactory())
    val repository: ConfigRepository2 by lazy(RepositoryProvider(this))

    /** Stores the inputs that the screen pushes on each recomposition (the [state] setter, as a call). */
    @JvmName("updateState")
    fun setState(data: SocialMediaData) {
        state = data
    }

    fun submit() {
        // A new submit cancels the running save, so only the latest save reports.
        saveJob?.cancel(null)
        saveJob = viewModelScope.launch {
            uiState.isSaving.value = true
            val result: Result<Unit> = try {
                repository.save()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.exceptionOrNull() != null) {
                Messages.showError(TextResources.of(2131951899))
            }
            uiState.isSaving.value = false
        }
    }

    /** The social media screen's submit: saves the entered links ([submit]). */
    fun submitUrls() = submit()

    /** The social media screen's pull-to-refresh: reads the stored links into the inputs again ([loadDetails]). */
    fun refreshUrls() = loadDetails()

    fun loadDetails() {
        viewModelScope.launch {
            // Null details are skipped; each emission overwrites all six inputs and clears their
            // errors.
            repository.details.collectEach { details ->
                if (details != null) {
                    uiState.website.value.input.value = details.website
                    uiState.facebook.value.input.value = details.facebook
                    uiState.instagram.value.input.value = details.instagram
                    uiState.linkedIn.value.input.value = details.linkedIn
                    uiState.xing.value.input.value = details.xing
                    uiState.youtube.value.input.value = details.youtube
                    uiState.website.value.error.value = ""
                    uiState.facebook.value.error.value = ""
                    uiState.instagram.value.error.value = ""
                    uiState.linkedIn.value.error.value = ""
                    uiState.xing.value.error.value = ""
                    uiState.youtube.value.error.value = ""
                }
            }
        }
    }
}
