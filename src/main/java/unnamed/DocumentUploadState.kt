package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class DocumentUploadState(
  onUploadDocument: () -> Unit = {},
  onCancelUpload: () -> Unit = {},
) {
  val isUploading: MutableState<Boolean> = mutableStateOf(false)
  val selectedFile: MutableState<Uri?> = mutableStateOf(value = null)
  val enteredFileNameState = TextInputState(
    textState = mutableStateOf(
      StringResources.getStringRes(R.string.inbox_document_title_default_value),
    ),
  )
  val onUploadDocument = onUploadDocument
  val onCancelUpload = onCancelUpload

  // Recomputed only when isUploading, selectedFile or the entered name changes. Upload needs no
  // upload running, a chosen file and a non-blank name.
  val canUpload: State<Boolean> = derivedStateOf {
    !isUploading.value &&
      selectedFile.value != null &&
      enteredFileNameState.textValue.isNotBlank()
  }
}
