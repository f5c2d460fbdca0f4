/*
 * Shared callbacks keyed by param1. Code 0 configures a Scope2, and any other code moves a text
 * cursor one step in the text's reading direction.
 */
package unnamed

class DispatchLambda4(private val param1: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (param1) {
            0 -> {
                val scope = value as Scope2
                ScopeExtensionsKt.configure(scope)
            }
            else -> {
                val navigator = value as TextCursorNavigator
                // NaN drops any remembered horizontal column before the move. For empty text
                // nothing else happens.
                navigator.state.cachedX = Float.NaN
                if (navigator.text.length > 0) {
                    if (navigator.isLtr()) navigator.moveForward() else navigator.moveBackward()
                }
            }
        }
    }
    companion object {
        val detachHandler = DispatchLambda4(0)
        val refreshHandler = DispatchLambda4(1)
    }
}
