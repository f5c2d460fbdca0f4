package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Parameters required for document upload functionality.
 */
class DocumentUploadParams(
    val isProcessing: MutableState<Boolean> = mutableStateOf(false),
    val errorMessage: MutableState<String> = mutableStateOf(""),
    val onAddDocument: (Uri) -> Unit = {  },
    val currentDocumentListSize: () -> Int = { 0 },
    val onUploadLimitReached: () -> Unit = {  },
    val createNewCameraCaptureImage: () -> Uri? = { null }
) {
    // Fixed at 15 for every instance. Unlike the other values, it cannot be set through the
    // constructor.
    val maxDocumentCount = 15

    /** [isProcessing] as the add card's loading indicator shows it while a picked file is prepared (loadUriCoroutine). */
    val visibility: MutableState<Boolean> get() = isProcessing
}
