/*
 * IOException subtype for failed HTTP responses, optionally carrying error body text.
 */
package unnamed

import java.io.IOException

open class HttpErrorException(
    message: String = "Response not successful",
    val errorBody: String = ""
) : IOException(message)
