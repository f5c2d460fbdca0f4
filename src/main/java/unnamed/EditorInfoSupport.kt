package unnamed

import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.EditorInfoCompat

/** AndroidX EditorInfoCompat, under the name the text input's EditorInfo setup calls it. */
object EditorInfoSupport {
    fun setInitialSurroundingText(editorInfo: EditorInfo, text: CharSequence) =
        EditorInfoCompat.setInitialSurroundingText(editorInfo, text)

    fun setContentMimeTypes(editorInfo: EditorInfo, mimeTypes: Array<String>?) =
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)

    /** The stylus handwriting switch of the EditorInfo. */
    object HandwritingApi {
        fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) =
            EditorInfoCompat.setStylusHandwritingEnabled(editorInfo, enabled)
    }
}
