package unnamed

/** Rethrows the failure of a result; a success does nothing. */
fun Result<*>.throwOnFailure() {
    exceptionOrNull()?.let { throw it }
}
