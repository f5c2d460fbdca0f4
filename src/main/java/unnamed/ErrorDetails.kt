/*
 * Pairs an optional error category with a list of detail strings.
 */
package unnamed

class ErrorDetails(
    val category: ErrorCategory?,
    val details: List<String>
)
