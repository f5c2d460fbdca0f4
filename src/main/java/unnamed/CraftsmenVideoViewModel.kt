/*
 * Drives a craftsmen video list screen: a lazily created repository loads videos, and a lazily
 * created VideoListState holds the list and loading flag and receives this model's reload,
 * contact, delete and hint methods as callbacks. observeVideos must be called for repository
 * emissions to reach the state. fetchVideos and reloadVideos share one job slot, so starting
 * either cancels the running load. Deleting a video starts a fetch on success and reports a
 * failure in a way chosen by its exception type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Snackbars.showMessage
import unnamed.ApiErrorException as ApiError
import unnamed.ApiValidationException as ApiException
import unnamed.showWithBlock as showSnackbar

class CraftsmenVideoViewModel(
    private val repositoryFactory: RepositoryCache<VideoRepository>
) : ViewModel() {

    /**
     * The factory runs on first access to repository, not during construction.
     */
    private val repositoryLazy = lazy { repositoryFactory.invoke() }
    /**
     * Built on first access; the four function references become the screen's action callbacks.
     */
    private val stateLazy = lazy {
        VideoListState(::reloadVideos, ::contactCraftsman, ::requestDelete, ::showVideoHint)
    }

    /**
     * Holds the latest fetch or reload coroutine; starting either cancels the one stored here.
     */
    private var videoJob: Job? = null

    val repository: VideoRepository
        get() = repositoryLazy.value

    val state: VideoListState
        get() = stateLazy.value

    fun observeVideos() {
        viewModelScope.launch {
            // collectLatest drops handling of an older emission when a newer one arrives; null
            // emissions leave the current list unchanged. Each call to observeVideos launches
            // another collector.
            repository.stateFlow.collectLatest { videos ->
                if (videos != null) {
                    state.videos.value = videos
                }
            }
        }
    }

    fun fetchVideos() {
        // A cancelled earlier job never reaches its isLoading reset, so this job sets the flag
        // itself and clears it at the end.
        videoJob?.cancel(null)
        videoJob = viewModelScope.launch {
            state.isLoading.value = true
            // Cancellation is passed on, every other failure is reported below
            val result = try {
                repository.loadItems()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Runs only on failure: logs in debug builds and shows the general error message, then
            // isLoading is cleared as on success.
            result.exceptionOrNull()?.let { throwable ->
                if (BuildConfig.DEBUG) {
                    Logger.logInfoWithThrowable(
                        "[$TAG]Failed to fetch videos",
                        throwable
                    )
                }
                showMessage(
                    getString(R.string.profile_detail_error_general)
                )
            }
            state.isLoading.value = false
        }
    }

    fun reloadVideos() {
        videoJob?.cancel(null)
        // Cleared here because a fetch job cancelled above would otherwise leave the loading flag
        // set.
        state.isLoading.value = false
        videoJob = viewModelScope.launch {
            // Unlike fetchVideos, this coroutine does not set isLoading and shows no error message.
            try {
                repository.loadItems()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed reload is ignored; the last shown list stays in place.
            }
        }
    }

    fun requestDelete(item: VideoItem) {
        viewModelScope.launch {
            deleteVideo(item)
        }
    }

    private suspend fun deleteVideo(item: VideoItem) {

        // Cancellation is passed on, every other failure is handled below
        val requestResult = try {
            repository.deleteVideoById(item.id)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        requestResult.exceptionOrNull()?.let {
            if (BuildConfig.DEBUG) {
                ErrorLog.log("[$TAG]", "[deleteVideo] exception while deletion of video: " + item.id, it)
            }
        }

        // Success starts a full fetchVideos, which cancels any running fetch or reload.
        requestResult.onSuccess {
            fetchVideos()
        }.onFailure { throwable ->
            when (throwable) {
                is ApiError -> {
                    // An ApiError without a response, or whose response has no title, shows
                    // nothing.
                    if (throwable.hasResponse()) {
                        throwable.response?.title?.let { message ->
                            showMessage(message)
                        }
                    }
                }

                is ApiException -> {
                    if (throwable.hasErrors()) {
                        // Takes the first error's title, empty if any part is missing; the text is
                        // only logged, while the snackbar is built from this model and the item.
                        val errorMessage = throwable.response?.errors?.getOrNull(0)?.title ?: ""
                        if (BuildConfig.DEBUG) {
                            Logger.logErrorWithThrowable(
                                "[$TAG]" + "[deleteVideo] Wrong usage of api | message: " + errorMessage,
                                throwable
                            )
                        }

                        showSnackbar(SnackbarConfigLambda(this, item))
                    }
                }

                else -> {
                    if (BuildConfig.DEBUG) {
                        Logger.logInfoWithThrowable(
                            "[$TAG][deleteVideo] Video deletion failed",
                            throwable
                        )
                    }

                    // Every other failure shows a separate snackbar config, also built from this
                    // model and the item.
                    showSnackbar(DeleteFailedSnackbarConfig(this, item))
                }
            }
        }
    }

    fun contactCraftsman() {
        // searchQuery is the add page's url; an invalid value shows the general error
        // instead of navigating.
        val craftsmanName: String = repository.searchQuery

        if (isValidInput(craftsmanName)) {
            CraftsmenPlugin.getInstance().navigator.open(craftsmanName)
        } else {
            showMessage(
                getString(R.string.profile_detail_error_general)
            )
        }
    }

    fun showVideoHint() {
        val message = getString(R.string.craftsmen_video_hint)
        viewModelScope.launch {
            showMessage(message)
        }
    }

    companion object {

        /**
         * Every debug log line starts with this tag in brackets, as [craftsmen].
         */
        private const val TAG = "craftsmen"
    }
}
