/*
 * A suspend callback that ignores its argument and hides the keyboard.
 */
package unnamed

class SuspendedDispatchLambda(val viewModelInstance: ChatSearchStateHolder) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        viewModelInstance.hideKeyboard()
    }
}
