/*
 * An exception carrying an int flag that RESUMED_UPDATER changes atomically; a null cause is
 * replaced by a new CancellationException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class ResumedException : ExceptionHolder {
    @Volatile
    private var `_resumed$volatile`: Int = 0

    constructor() : this(null, false) {
        throw NullPointerException()
    }

    constructor(cause: Throwable?, writeStackTrace: Boolean) : super(cause ?: java.util.concurrent.CancellationException(), writeStackTrace)

    companion object {
        // The updater looks the field up by its exact JVM name, so renaming the property breaks
        // class initialisation.
        @JvmField
        val RESUMED_UPDATER: AtomicIntegerFieldUpdater<ResumedException> =
            AtomicIntegerFieldUpdater.newUpdater(ResumedException::class.java, "_resumed\$volatile")
    }
}
