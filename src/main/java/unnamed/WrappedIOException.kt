/*
 * An IOException that carries any Throwable as its cause.
 */
package unnamed

import java.io.IOException

class WrappedIOException(cause: Throwable) : IOException(cause)
