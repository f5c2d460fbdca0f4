package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// The gallery's message send under its own name (SendMessageCoroutine is also the messenger's send).
import unnamed.GalleryMessageCoroutine as SendMessageCoroutine

class ImageUploadViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    /**
     * Assign a new set to emit; StateFlow skips values equal to the current one, so mutating in
     * place emits nothing.
     */
    val selectedIds = MutableStateFlow(hashSetOf<String>())
    val events = MutableSharedFlow<String>()
    val messages = MutableSharedFlow<String>()
    /** Refresh signals of the gallery (ViewModelRefreshCoroutine, a page change). */
    val refreshRequests = MutableSharedFlow<Unit>()

    /** A page change of the gallery asks for a refresh ([refreshRequests]). */
    suspend fun onPageChanged() = refreshRequests.emit(Unit)

    /**
     * These lateinit values must be set before fetchImages runs; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestHeaders: suspend (String) -> Map<String, String>
    lateinit var conversationId: String
    lateinit var pluginIdentifier: String

    lateinit var imageItems: List<ImageGalleryItem>

    fun setLoading(state: Boolean) {
        AppLogger.instance().log("setLoading setting to $state", null)
        isLoading.value = state
    }

    /**
     * Runs on the IO dispatcher, so main-thread callers are not blocked.
     */
    suspend fun cacheFile(context: Context, file: File) = withContext(Dispatchers.IO) {
        FileProviderUriCoroutine(
            context = context,
            file = file,
        ).run()
    }

    fun sendMessage(text: String) {
        // Tied to viewModelScope, so sending is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            SendMessageCoroutine(this@ImageUploadViewModel, text).run()
        }
    }

    /** [sendMessage] under the name the export handlers call it by. */
    fun showMessage(text: String) = sendMessage(text)

    /** The ids of the images whose download is running ([selectedIds], as fetchImages' SetToggleFlow keeps them). */
    val loadingUuids: MutableStateFlow<HashSet<String>> get() = selectedIds
    val loadingFileIds: MutableStateFlow<HashSet<String>> get() = selectedIds

    /**
     * Saves [attachmentModel]'s downloaded file where the user can reach it (FileExportCoroutine) and hands the
     * resulting Uri to [onSend]; a failure is shown as a message by FileExportCoroutine itself.
     */
    fun exportAttachment(
        attachmentModel: AttachmentFileModel,
        applicationContext: Context,
        applicationContentResolver: ContentResolver,
        onSend: (Boolean, Uri) -> Unit,
    ) {
        viewModelScope.launch {
            FileExportCoroutine(
                viewModel = this@ImageUploadViewModel,
                fileModel = attachmentModel,
                context = applicationContext,
                resolver = applicationContentResolver,
                callback = { uri -> onSend(true, uri) },
            ).run()
        }
    }

    /**
     * The download runs on IO through flowOn and accepts only JPEG, JPG and PNG.
     */
    suspend fun fetchImages(
        imageSource: AttachmentFileModel,
        context: Context,
    ): DataFlow<DownloadEvents> = FileDownloader(
        request = imageSource,
        cacheKey = pluginIdentifier,
        label = conversationId,
        supportedFormats = listOf(AllowedFormat.JPEG, AllowedFormat.JPG, AllowedFormat.PNG),
        headersProvider = requestHeaders,
        context = context
    ).asFlow().flowOn(Dispatchers.IO).toSharedFlow().let {
        SetToggleFlow(it, this@ImageUploadViewModel, imageSource)
    }
}
