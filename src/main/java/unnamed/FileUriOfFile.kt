package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** The content uri of [file] through the app's file provider ([FileUriUtils.getFileUri]), e.g. for the camera photo. */
fun fileUri(context: Context, file: File): Uri = FileUriUtils.getFileUri(context, file)
