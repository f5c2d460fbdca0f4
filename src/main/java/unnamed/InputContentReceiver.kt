/*
 * Accepts content committed by an input method, such as a keyboard image, and passes it on to the
 * host's image handler. When the flags grant read access on API 25 or later, it first requests URI
 * permission and stores the unwrapped info in a copy of the options. It reports success only when
 * an image handler exists.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

class InputContentReceiver(
    private val handler: ImageInputHost,
) : InputConnectionCompat.OnCommitContentListener {
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts1: Bundle? = opts

        // A failed permission request rejects the content, so the handler is never called for a
        // URI it may be unable to read.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false // return false if failed
            }
            val inputContentInfoCAP: Parcelable = inputContentInfo.unwrap() as Parcelable
            // Copy the options so the caller's bundle is left untouched
            opts1 = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            // The caller's bundle stays unchanged, and a null bundle is replaced by an empty one
            // first.
            opts1.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfoCAP)
        }

        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.getContentUri())
        )
        val description = inputContentInfo.description

        val linkUri = inputContentInfo.linkUri
        val extras = opts1 ?: Bundle.EMPTY
        val imageHandler = handler.receiver.imageHandler
        // With no image handler, false reports the content as not handled.
        if (imageHandler != null) {
            imageHandler.handle()
            return true
        }
        return false
    }
}
