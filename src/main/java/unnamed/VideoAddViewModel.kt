/*
 * Drives adding a video by id. addVideo sets loading, calls the repository's refresh, clears
 * loading and maps the outcome onto the add-video state. Success clears the URL and error fields
 * and sends a reset event. API errors show a server-supplied title, and other failures show a
 * generic message. The state is created lazily from the repository's UI state and carries a retry
 * action.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal class VideoAddViewModel(
    private val repositoryFactory: RepositoryCache<ListViewModel>,
) : CloseableHolder() {
    /**
     * Fetched from the factory on first access, which happens at addVideo's refresh call.
     */
    private val repository: Lazy<ListViewModel> = lazy {
        repositoryFactory.get()
    }
    // The repository's state, whose save starts an add attempt of this view model.
    private val uiStateLazy: Lazy<AddVideoState> =
        lazy { repositoryFactory.get().getUiState().let { AddVideoState(it.newVideoUrl, it.newVideoErrorMessage, it.isLoading, RetryAddVideoReference(this)) } }
    val uiState: AddVideoState get() = uiStateLazy.value
    val events: MutableEventFlow<VideoEvent> = createEventFlow<VideoEvent>()

    suspend fun addVideo(vimeoId: String) {
        uiState.loading.value = true
        // Cancellation is rethrown, any other failure is kept for handling below
        val result = try {
            repository.value.refresh(vimeoId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val exception = result.exceptionOrNull()
        uiState.loading.value = false

        if (exception != null) {
            val message = "[addNewVideo] exception while adding of video: $vimeoId"
            if (BuildConfig.DEBUG) {
                errorLogCondition("[craftsmen]", message, exception)
            }
        }

        if (exception == null) {
            uiState.videoUrl.value = ""
            uiState.videoErrorMessage.value = ""
            events.send(VideoEventReset)
            return
        }

        // An API exception whose hasErrors is false matches its branch but changes nothing.
        when (exception) {
            is ApiErrorException -> if (exception.hasErrors()) {
                // A missing body or title returns early and leaves the previous error message in
                // place.
                val title = exception.body?.title ?: return
                uiState.videoErrorMessage.value = title
            }

            is ApiValidationException -> if (exception.hasErrors()) {
                // If there is no first error or it has no title, the message is set to empty.
                val errorMessage = exception.response?.errors?.getOrNull(0)?.title ?: ""
                uiState.videoErrorMessage.value = errorMessage
            }

            else -> {
                if (BuildConfig.DEBUG) {
                    traceWithException("[craftsmen][addNewVideo] Video addition failed", exception)
                }
                showText(resourceString(R.string.error_unknown))
            }
        }
    }

    /**
     * Retry action held by the state. It launches AddVideoCoroutine for the receiver in the
     * receiver's current visible scope.
     */
    class RetryAddVideoReference(private val receiver: VideoAddViewModel) : () -> Unit {
        override fun invoke() {
            currentVisibleScope(receiver).launch(block = AddVideoCoroutine(receiver, null))
        }
    }

}
