/*
 * Contract for dispatching a value, executing it within a scope, and resetting.
 */
package unnamed

interface Dispatcher2 {
    fun dispatch(value: Any?)

    fun execute(scope: ScopeUpdateScope, value: Any?): ExecutionResult

    fun reset()
}
