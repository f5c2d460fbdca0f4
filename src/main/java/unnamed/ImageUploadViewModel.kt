package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageUploadViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    /**
     * Assign a new set to emit; StateFlow skips values equal to the current one, so mutating in
     * place emits nothing.
     */
    val selectedIds = MutableStateFlow(hashSetOf<String>())
    val events = MutableSharedFlow<String>()
    val messages = MutableSharedFlow<String>()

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

    /**
     * The download runs on IO through flowOn and accepts only JPEG, JPG and PNG.
     */
    suspend fun fetchImages(
        imageSource: AttachmentFileModel,
        context: Context,
    ) = FileDownloader(
        imageSource = imageSource,
        pluginIdentifier = pluginIdentifier,
        conversationId = conversationId,
        allowedFormats = listOf(AllowedFormat.JPEG, AllowedFormat.JPG, AllowedFormat.PNG),
        requestHeaders = requestHeaders,
        context = context
    ).asFlow().flowOn(Dispatchers.IO).toSharedFlow().let {
        SetToggleFlow(it, this@ImageUploadViewModel, imageSource)
    }
}
