package unnamed

/**
 * Wrapper around an optional network request object.
 *
 * @param wrapped The wrapped request, or `null`.
 */
data class NetworkRequestCompat(val wrapped: Any? = null) {
    companion object {
        /**
         * The tag is computed once for the class, with the logger's prefix applied.
         */
        val TAG: String = Logger3.tagWithPrefix("NetworkRequestCompat")
    }
}
