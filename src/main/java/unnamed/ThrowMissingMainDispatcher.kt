package unnamed

/**
 * Throws [cause] if it is given, otherwise an exception telling that the Main dispatcher
 * could not be resolved.
 */
public fun throwMissingMainDispatcherException(cause: Throwable? = null): Nothing {
    // A given cause is rethrown as is, in preference to the generic message.
    if (cause != null) {
        throw cause
    }
    throw IllegalStateException(
        "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'"
    )
}

/** [throwMissingMainDispatcherException] under the name the main dispatcher resolver calls. */
fun throwMissingMainDispatcher(cause: Throwable? = null): Nothing = throwMissingMainDispatcherException(cause)
