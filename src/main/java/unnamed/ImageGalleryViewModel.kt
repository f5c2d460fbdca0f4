package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ImageGalleryEntry as ImageItem
import unnamed.ImageUploadOutcome as UploadResult
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * ViewModel for the image gallery.
 *
 * Handles:
 * - Loading images from repository
 * - Uploading new images (from gallery or camera)
 * - Deleting images
 * - Reordering images
 * - Error handling with user feedback
 */
class ImageGalleryViewModel(
    private val repositoryFactory: RepositoryCache<CraftsmenRepository3>,
) : CloseableHolder() {

    val repository: CraftsmenRepository3 by lazy(
        repositoryFactory
    )

    val state: ImageUploadState by lazy { createImageGalleryState(repository) }

    internal val fileUploader =
        FileUploader(
            arrayOf(MimeType.JPEG, MimeType.PNG),
            repository::uploadProfileImage
        )

    private val pendingUris = CopyOnWriteArraySet<Uri>()

    private var loadJob: kotlinx.coroutines.Job? = null
    private var orderJob: kotlinx.coroutines.Job? = null

    /** The uris still uploading ([pendingUris]), under the name the image upload (uploadImage) adds and removes them by. */
    internal val pendingUploads: MutableSet<Uri> get() = pendingUris

    /** The image reload after an upload: the load job ([loadJob]), so only one reload runs at a time. */
    internal var uploadJob: kotlinx.coroutines.Job?
        get() = loadJob
        set(value) { loadJob = value }

    /** The repository ([repository]) under the name the order submission (SubmitImageOrdersLambda) reads. */
    internal val imageRepository: CraftsmenRepository3 get() = repository

    /** The repository ([repository]) under the name the image refresh (ImageRefreshCoroutine) reads. */
    fun craftsmenRepository(): CraftsmenRepository3 = repository

    /** The load job ([loadJob]) under the name the order submission's reload replaces. */
    internal var imageLoadingJob: kotlinx.coroutines.Job?
        get() = loadJob
        set(value) { loadJob = value }

    /** [refreshImages] under the name the order submission reloads by. */
    suspend fun loadExistingImages(loadingIndicator: Boolean) = refreshImages(loadingIndicator)

    /** The gallery's state ([state]), as the image upload sets its uploading flag. */
    fun uiState(): ImageUploadState = state

    /**
     * Fetches the images again, as [loadImages] does; the loading flag is shown only when [loadingIndicator]. A
     * failure other than cancellation shows the generic error text.
     */
    suspend fun refreshImages(loadingIndicator: Boolean) {
        if (loadingIndicator) state.isLoading.value = true
        try {
            repository.fetchImages()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            if (BuildConfig.DEBUG) logInfo("[craftsmen]Failed to fetch images", ex)
            CorePluginMessages.showText(getStringRes(R.string.generic_error))
        }
        if (loadingIndicator) state.isLoading.value = false
    }

    /** Loads images from the repository. */
    fun loadImages() {
        // Only the latest load may run, so an older fetch cannot finish after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            state.isLoading.value = true

            // Cancellation is rethrown so a cancelled load ends quietly and shows no error text.
            try {
                repository.fetchImages()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                if (BuildConfig.DEBUG) logInfo("[craftsmen]Failed to fetch images", ex)
                CorePluginMessages.showText(getStringRes(R.string.generic_error))
            }

            state.isLoading.value = false
        }
    }

    /** Observes image updates from the repository. */
    fun observeImages() {
        viewModelScope.launch {
            // Null emissions are skipped, so the last non-null list stays shown.
            repository.state.collectWith { value ->
                if (value != null) {
                    state.images.value = value
                }
            }
        }
    }

    /** Reloads images when refresh is triggered. */
    val reloadImages: () -> Unit = {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { refreshImages(true) }
    }

    /** Handles gallery image selection (URI). */
    val onImageUri: (Uri) -> Unit = { uri ->
        viewModelScope.launch {
            // The list is reloaded only after a successful upload. Any other result leaves it
            // unchanged.
            if (fileUploader.uploAsync(uri) == UploadResult.SUCCESS)
                loadImages()
        }
    }

    /** Handles image deletion. */
    val onDeleteImage: (ImageItem) -> Unit = { item ->
        viewModelScope.launch {
            if (item is ImageItem.Server) {
                try {
                    repository.deleteImage(item.imageInfo)
                    reloadImages()
                } catch (_: Throwable) {
                    onError()
                }
            } else if (item is ImageItem.Local) {
                // A local item is only dropped from the pending set. The repository is not called
                // for it.
                pendingUris.remove(item.uri)
                reloadImages()
            }
        }
    }

    /** Triggered when list order changes. */
    val onListChanged: () -> Unit = {
        val current = state.images.value
        orderJob?.cancel()
        orderJob = viewModelScope.launch {
            // The list is read before launching, so the order sent is the one at the moment of the
            // change. The previous submission is cancelled first.
            submitImagesOrder(current)
        }
    }

    /** Submits reordered images to repository. */
    private suspend fun submitImagesOrder(
        list: List<ImageItem>,
    ) {
        runCatching {
            // Keys map to positions, e.g. [a, b, c] gives {a.key=0, b.key=1, c.key=2}. A repeated
            // key keeps its last index.
            repository.updateImageOrder(list.mapIndexed { index, item -> item.key to index }.toMap())
            loadImages()
        }.onFailure {
            if (it is CancellationException) throw it
            if (BuildConfig.DEBUG) logError("Failed to reorder")
            onError()
            loadImages()
        }
    }

    /** Moves item inside local list for reorder UI. */
    val onMove: (Draggable, Draggable) -> Unit = { source, target ->
        state.images.value = state.images.value.toMutableList()
            .also { it.add(target.index, it.removeAt(source.index)) }
    }

    /** Prepares unique URI for camera capture. */
    val onCreateCameraUri: () -> Uri? = {
        appContext?.let {
            // Yields null when there is no context, the directory cannot be created, or no temp
            // file is made.
            CraftsmenFileStore.createTimestampedDirectory().getOrNull()?.let { dir ->
                CraftsmenFileStore.createTempFile(
                    prefix = "Foto_",
                    fileExtension = FileExtension.JPG.extension,
                    outputDir = dir
                ).let { file -> file?.let { ff -> getFileUri(it, ff) } }
            }
        }
    }

    /** Shows error message. */
    val onError: () -> Unit = {
        val message = getStringRes(R.string.list_view_error)
        viewModelScope.launch {
            // The text is resolved before launching, so the coroutine only shows it.
            showFlashMessage(message)
        }
    }

    /** Current total images count, including pending. */
    val imageCount: () -> Int = { pendingUris.size + state.images.value.size }

    /**
     * Shows [message] as the gallery's upload error text (the add-photo card's message) for the flash delay,
     * then clears it, as EditProfileViewModel.flashMessage does for its screen.
     */
    suspend fun showFlashMessage(message: String) {
        state.uploadErrorMessage.value = message
        flashDelay()
        state.uploadErrorMessage.value = ""
    }

}
