package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** [FileUriUtils.getFileUri] as a top-level function (the craftsmen main info screen imports it). */
fun getFileUri(context: Context, file: File): Uri = FileUriUtils.getFileUri(context, file)

/** The same content:// URI with the context as receiver (the camera picker's form). */
@JvmName("getFileUriOf")
fun Context.getFileUri(file: File): Uri = FileUriUtils.getFileUri(this, file)
