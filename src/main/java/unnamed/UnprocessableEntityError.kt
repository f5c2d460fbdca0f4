/*
 * Carries an error's title and message, and the data class gives value equality.
 */
package unnamed

data class UnprocessableEntityError(
    val title: String,
    val message: String,
)
