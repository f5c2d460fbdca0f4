package unnamed

import java.io.IOException

/**
 * Carries any throwable as the cause of an IOException, so it can be thrown where only IOException
 * is declared.
 */
class WrappedIOException2(
    throwable: Throwable,
) : IOException(throwable)
