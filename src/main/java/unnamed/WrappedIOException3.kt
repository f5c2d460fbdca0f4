/*
 * An IOException built from a message alone, or from a nullable message and cause.
 */
package unnamed

import java.io.IOException

internal class WrappedIOException3 : IOException {
    constructor(message: String) : super(message, null)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
