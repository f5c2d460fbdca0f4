/*
 * Callback that accepts a CallbackResult and does nothing with it.
 */
package unnamed

internal class IgnoreResultLambda3: Function1<CallbackResult, Unit> {
    override fun invoke(it: CallbackResult) {

    }
}
