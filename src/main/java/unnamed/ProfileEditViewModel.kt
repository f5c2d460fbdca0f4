package unnamed

import java.util.concurrent.CancellationException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
// The launched save's job (launch returns a Job), under the name the field gives it.
import kotlinx.coroutines.Job as ExceptionHandlingJob
// The social media repository: CraftsmenComponent hands in a RepositoryCache<CraftsmenConfigRepository>.
import unnamed.CraftsmenConfigRepository as ConfigRepository2
// The error snackbar (showError(text)).
import unnamed.SnackbarMessages as Messages

class ProfileEditViewModel(
    val repositoryFactory: RepositoryCache<ConfigRepository2>
) : CloseableHolder() {
    var saveJob: ExceptionHandlingJob? = null
    var state: SocialMediaData = SocialMediaData()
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

    /** The social media screen's submit: posts the entered links ([SubmitCraftsmenAction], each field's error from the answer). */
    fun submitUrls() {
        viewModelScope.launch { SubmitCraftsmenAction(this@ProfileEditViewModel)() }
    }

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

    /** Builds [uiState]: a new social links state with empty inputs. */
    private class UiStateFactory : () -> ProfileOverviewSocialLinksState {
        override fun invoke(): ProfileOverviewSocialLinksState = ProfileOverviewSocialLinksState()
    }

    /** Resolves [repository]: the signed-in account's social media repository from [repositoryFactory]. */
    private class RepositoryProvider(private val viewModel: ProfileEditViewModel) : () -> ConfigRepository2 {
        override fun invoke(): ConfigRepository2 = viewModel.repositoryFactory.get()
    }

    /** The stored links; null until the repository has read them. */
    private val ConfigRepository2.details: Flow<SocialMediaLocal?>
        get() = this.state

    /** The sixth link of [loadDetails] is the stored pinterest link (see ProfileOverviewSocialLinksState.youtube). */
    private val SocialMediaLocal.youtube: String
        get() = pinterest

    /** An input's error text. */
    private val UrlInputItemState.error
        get() = errorText

    private suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) = collect { action(it) }

    /**
     * Posts the entered links ([state]) as SubmitCraftsmenAction builds them, then reads the stored
     * links back. With nothing entered (the screen's first submit in onCreate, before any link was
     * loaded) it only reads the stored links, so opening the screen never clears them.
     */
    private suspend fun ConfigRepository2.save() {
        val data = this@ProfileEditViewModel.state
        fetch(
            if (data == SocialMediaData()) {
                null
            } else {
                SocialMediaBody(
                    facebookUrl = data.facebookUrl.normalizeScheme(),
                    instagramUrl = data.instagramUrl.normalizeScheme(),
                    linkedInUrl = data.linkedInUrl.normalizeScheme(),
                    pinterestUrl = data.pinterestUrl.normalizeScheme(),
                    websiteUrl = data.websiteUrl.normalizeScheme(),
                    xingUrl = data.xingUrl.normalizeScheme(),
                )
            }
        )
    }
}
