package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * files starts as an empty list; isPdfLoading stays null until assigned.
 */
class PdfFilesState(val onPdfClick: (Uri, String, MutableState<Boolean>) -> Unit) {
    var isPdfLoading: MutableState<Boolean>? = null
    val files: MutableState<List<EnquiryFile>> = mutableStateOf(emptyList())

    init {
        // A loading state is created here but not kept.
        mutableStateOf(false)
    }
}
