/*
 * Base for callbacks that receive a single result of type Output through onResult.
 */
package unnamed

abstract class ResultCallback4<Output> {
    abstract fun onResult(result: Output)
}
