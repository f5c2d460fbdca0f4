package unnamed

import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

/**
 * Job completion handler. Whatever the cause, it resumes with the Uri of the file held in ref, or
 * null when none was saved.
 */
internal class TempFileUriCallback(
    private val continuation: CancellableContinuation<Uri?>,
    private val ref: Ref.ObjectRef<File?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Temp file written by the processing job, if any
        val tempFileForCleanup = ref.element
        // Returning result uri
        continuation.resume(tempFileForCleanup?.toUri())
    }
}
