package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Screen state, repository and document pipeline are each created on first use, so constructing
 * this ViewModel touches none of them.
 */
class StateViewModel(
    private val repositoryFactory: RepositoryCache<DocumentRepository>,
    private val fileDownloader: ApiServiceFactory
) : ViewModel() {

    private val repository = lazy {
        repositoryFactory.get()
    }

    internal val state = lazy {
        ScreenState3(
            onRefresh = ::refreshDocuments,
            onOpenDocument = ::openDocument,
            onProcessDocument = ::processDocument,
            onSubmitSelection = ::submitSelection,
            createPhotoUri = ::createPhotoUri,
            onDocumentPicked = ::prepareSelectedDocument,
            onDismissSelection = ::dismissSelection,
            onShowOverview = ::showOverview
        )
    }

    internal val photoUriFactory= lazy {
        PhotoUriFactory()
    }

    private val documentPipeline = lazy {
        SelectedDocumentPipeline(this@StateViewModel)
    }

    private var fetchJob: Job? = null
    private var refreshJob: Job? = null

    fun showOverview() {
        // Switches to the overview and resets the selection form and the picked item, so the next
        // selection starts from an empty, invalid form.
        viewModelScope.launch(Dispatchers.Main) {
            val screenState = getState()
            screenState.screen.value = ScreenType.OVERVIEW
            val selection = screenState.selection
            clearInput(selection.form.input)
            val form = selection.form
            form.error.value = null
            form.isValid.value = false
            selection.selectedItem.value = null
            selection.isVisible.value = false
        }
    }

    fun fetchDocuments() {
        // Only the newest load may update the state. fetchJob is shared with refreshDocuments, so
        // each call cancels whichever of the two is still running.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                getState().isLoading.value = true
                val result = try {
                    Result.success(repository.value.loadDocuments())
                } catch (e: CancellationException) {
                    // cancellation has to reach the coroutine machinery
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Failures are turned into a Result above, so a failed load shows a toast and
                // still reaches the line that clears isLoading.
                result.exceptionOrNull()?.let { error ->
                    if (DebugFlags.enabled) {
                        ErrorLog.log("[craftsmen]Failed to fetch documents", error)
                    }
                    Toasts.show(ResourceStrings.get(2131951899))
                }
                getState().isLoading.value = false
            }
    }

    fun getState(): ScreenState3 = state.value

    fun collectDocuments() {
        viewModelScope.launch {
            // collectLatest drops work on an older emission once a newer one arrives. A null
            // emission keeps the list already shown.
            repository.value.documents.collectLatest { documents ->
                if (documents != null) {
                    getState().documents.items.value = documents
                }
            }
        }
    }

    /** A silent refresh leaves the refresh indicator untouched. */
    fun refreshDocuments(silent: Boolean = false) {
        // A refresh also cancels a pending fetchDocuments load, because both use the same job.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                if (!silent) {
                    getState().isRefreshing.value = true
                }
                val result = try {
                    Result.success(repository.value.loadDocuments())
                } catch (e: CancellationException) {
                    // cancellation has to reach the coroutine machinery
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let { error ->
                    if (DebugFlags.enabled) {
                        ErrorLog.log("[craftsmen]Failed to refresh documents", error)
                    }
                    Toasts.show(ResourceStrings.get(2131951899))
                }
                if (!silent) {
                    getState().isRefreshing.value = false
                }
            }
    }

    private fun openDocument(document: DocumentItem) {
        // Opening another document cancels the open still in progress. Process, submit and dismiss
        // calls are never cancelled here.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            documentPipeline.value.open(document)
        }
    }

    private fun processDocument(document: DocumentItem) {
        viewModelScope.launch {
            documentPipeline.value.process(document)
        }
    }

    private fun submitSelection() {
        viewModelScope.launch {
            documentPipeline.value.submit()
        }
    }

    private fun createPhotoUri(): Uri? {
        // Returns null if the application, the photo directory or the new file is unavailable.
        val application = ApplicationHolder.get() ?: return null
        val directory = FileStorage.photoDirectory().getOrNull() ?: return null
        val file = FileStorage.createFile("Foto_", FileType.JPG.extension, directory) ?: return null
        return FileUris.fromFile(application, file)
    }

    private fun prepareSelectedDocument(uri: Uri) {
        val message = "preparing selected document: $uri"
        if (DebugFlags.enabled) {
            DebugLog.log("[craftsmen]", message)
        }
        viewModelScope.launch {
            documentPipeline.value.prepare(uri)
        }
    }

    private fun dismissSelection() {
        viewModelScope.launch {
            documentPipeline.value.dismiss()
        }
    }
}

/** The version overview screen's model: the app version, and the rest of the overview loaded off the main thread. */
class VersionOverviewViewModel : ViewModel() {
    val state = VersionOverviewState(null)

    init {
        // Set before loading starts, so the version is available at once.
        state.version.value = AppVersionProvider.current()
        viewModelScope.launch {
            // Loading runs off the main thread.
            withContext(Dispatchers.IO) {
                state.load()
            }
        }
    }
}
