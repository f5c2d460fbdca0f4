/*
 * Appends code and source only when non-blank, e.g. ("Failed", "404", "") gives "Failed -- Code
 * {404}".
 */
package unnamed

fun formatErrorMessage(message: String, code: String, source: String): String {
    val errorLogMessage = if (code.isNotBlank()) {
        "$message -- Code {$code}"
    } else {
        message
    }
    return if (source.isNotBlank()) {
        "$errorLogMessage -- Source {$source}"
    } else {
        errorLogMessage
    }
}
