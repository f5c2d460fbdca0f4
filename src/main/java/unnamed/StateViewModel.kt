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
 * The profile documents screen's view model (DocumentsFragment). Screen state and repository are
 * each created on first use, so constructing this ViewModel touches neither of them.
 */
class StateViewModel(
    private val repositoryFactory: RepositoryCache<DocumentRepository>,
    private val fileDownloader: ApiServiceFactory
) : ViewModel() {

    private val repository = lazy {
        repositoryFactory.get()
    }

    // The screen's handlers as DocumentsStateFactory (this lazy's compiled form) wires them: the list
    // opens / deletes, the add card takes a picked file (below the document limit) or a camera photo,
    // the upload form uploads or cancels back to the overview.
    internal val state = lazy {
        ScreenState3(
            onRefresh = ::refreshDocuments,
            contentState = DocumentListActions(onOpen = ::openDocument, onDelete = ::deleteDocument),
            addButtonState = DocumentUploadParams(
                onAddDocument = ::processingSelectedDocument,
                currentDocumentListSize = { getState().documents.items.value.size },
                onUploadLimitReached = ::onUploadLimitReached,
                createNewCameraCaptureImage = ::createNewCameraCaptureImage,
            ),
            uploadInputState = DocumentUploadState(
                onUploadDocument = ::uploadDocument,
                onCancelUpload = ::showOverview,
            ),
        )
    }

    internal val photoUriFactory= lazy {
        PhotoUriFactory()
    }

    private var fetchJob: Job? = null
    private var uploadJob: Job? = null

    fun showOverview() {
        // Switches to the overview and drops the picked file, so the next pick starts a new form.
        viewModelScope.launch(Dispatchers.Main) {
            val screenState = getState()
            screenState.screen.value = ScreenType.OVERVIEW
            screenState.uploadInputState.selectedFile.value = null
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
                    getState().isLoading.value = false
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
                    if (!silent) getState().isRefreshing.value = false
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

    /** Opens the document's link in the app that views it (as UrlOpener opens links outside the app). */
    private fun openDocument(document: DocumentItem) {
        val context = ApplicationHolder.get() ?: return
        UrlOpener.open(context, document.url)
    }

    /** Deletes the document, then reloads the list without the refresh indicator; a failure shows a toast. */
    private fun deleteDocument(document: DocumentItem) {
        viewModelScope.launch {
            try {
                repository.value.deleteDocument(document.id)
                refreshDocuments(silent = true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (DebugFlags.enabled) {
                    ErrorLog.log("[craftsmen]Failed to delete document", e)
                }
                Toasts.show(ResourceStrings.get(2131951899))
            }
        }
    }

    /** The add card's answer at the document limit: its error text names the limit. */
    private fun onUploadLimitReached() {
        val params = getState().addButtonState
        val application = ApplicationHolder.get() ?: return
        params.errorMessage.value =
            application.getString(R.string.max_limit_reached_message, params.maxDocumentCount.toFloat())
    }

    /**
     * Uploads the picked file under the entered name (FileUploadCoroutine's multipart form); on success the
     * screen goes back to the overview and the list reloads, a failure shows a toast and keeps the form.
     */
    private fun uploadDocument() {
        val upload = getState().uploadInputState
        val uri = upload.selectedFile.value ?: return
        val documentName = upload.enteredFileNameState.textValue
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            upload.isUploading.value = true
            val result = try {
                val file = withContext(Dispatchers.IO) { requireNotNull(uri.toLocalFile()) }
                Result.success(repository.value.uploadDocument(file, documentName))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            upload.isUploading.value = false
            result.onSuccess {
                showOverview()
                refreshDocuments(silent = true)
            }.onFailure { error ->
                if (DebugFlags.enabled) {
                    ErrorLog.log("[craftsmen]Failed to upload document", error)
                }
                Toasts.show(ResourceStrings.get(2131951899))
            }
        }
    }

    private fun createNewCameraCaptureImage(): Uri? {
        // Returns null if the application, the photo directory or the new file is unavailable.
        val application = ApplicationHolder.get() ?: return null
        val directory = CraftsmenFileStore.createTimestampedDirectory().getOrNull() ?: return null
        val file = CraftsmenFileStore.createTempFile("Foto_", FileExtension.JPG.extension, directory) ?: return null
        return FileUris.fromFile(application, file)
    }

    /** A picked file (or camera photo) opens the upload form with it; the add card's error text is cleared. */
    private fun processingSelectedDocument(uri: Uri) {
        val message = "preparing selected document: $uri"
        if (DebugFlags.enabled) {
            DebugLog.log("[craftsmen]", message)
        }
        val screenState = getState()
        screenState.addButtonState.errorMessage.value = ""
        screenState.uploadInputState.selectedFile.value = uri
        screenState.screen.value = ScreenType.INPUT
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
