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

  /**
   * Whether the form was opened by another plugin rather than from the documents overview (read by
   * ReviewFormContent's back button). The documents screen opens it only from its overview.
   */
  val fromPlugin: Boolean = false

  /** Uploads under [filename] (ReviewFormContent's submit): the name becomes the entered text, then [onUploadDocument] runs. */
  fun uploadFile(filename: String) {
    enteredFileNameState.inputText.value = filename
    onUploadDocument()
  }

  /** ReviewFormContent's back button: leaves the form through [onCancelUpload] (back to the overview). */
  fun navigateToUploadOrBack(fromPlugin: Boolean) {
    onCancelUpload()
  }

  // Recomputed only when isUploading, selectedFile or the entered name changes. Upload needs no
  // upload running, a chosen file and a non-blank name.
  val canUpload: State<Boolean> = derivedStateOf {
    !isUploading.value &&
      selectedFile.value != null &&
      enteredFileNameState.textValue.isNotBlank()
  }
}
