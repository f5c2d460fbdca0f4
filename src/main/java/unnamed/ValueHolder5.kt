/*
 * Mutable holder for a counter and an optional job, starting at zero and null.
 */
package unnamed

class ValueHolder5(
    var count: Int = 0,
    var scope: ExceptionHandlingJob? = null
)
