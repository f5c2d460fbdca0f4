package unnamed

import com.google.android.datatransport.cct.internal.LogResponse
import java.io.Reader

/**
 * Reads the transport backend's JSON answer (FilePickerCallback's upload): datatransport's
 * [LogResponse.fromJson], which reads the wait before the next request.
 */
object ResponseParser {
    fun parse(reader: Reader): LogResponse = LogResponse.fromJson(reader)
}

/** The wait before the next request, in milliseconds, under the name the upload reads it by. */
val LogResponse.nextRequestMillis: Long get() = nextRequestWaitMillis
