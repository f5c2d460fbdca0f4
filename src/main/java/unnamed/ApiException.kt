package unnamed

/**
 * @param title title of the error
 * @param code error code. If not present, this
 * will contain a empty string
 * @param source source of the exception
 */
abstract class ApiException(
    val title: String,
    val code: String = "",
    val source: String
) : Exception(errorMessage(title, code, source)) {

    /**
     * Recomputed from the fields on every read, matching the text passed to Exception; final so
     * subclasses cannot change it.
     */
    final override val message: String
        get() = errorMessage(title, code, source)

    open val isRecoverable: Boolean = false

    private companion object {
        /** The exception's text: the title, then the code (when given) and the source. */
        fun errorMessage(title: String, code: String, source: String): String =
            listOf(title, code, source).filter { it.isNotEmpty() }.joinToString(" - ")
    }
}
