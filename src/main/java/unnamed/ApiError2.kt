/*
 * Carries a failed API call's name and cause, with optional reload and cancel callbacks.
 */
package unnamed

internal data class ApiError2 @JvmOverloads constructor(
    val apiName: String,
    val throwable: Throwable,
    val reloadCallback: (() -> Unit)? = null,
    val cancelCallback: (() -> Unit)? = null,
) {
    /**
     * Prints the name ApiError, not ApiError2.
     */
    override fun toString(): String =
        "ApiError(apiName=$apiName, throwable=$throwable, reloadCallback=$reloadCallback, cancelCallback=$cancelCallback)"
}
