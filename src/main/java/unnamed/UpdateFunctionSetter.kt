/*
 * Sets the given function as the handler's onCircleClick, replacing any earlier one.
 */
package unnamed

class UpdateFunctionSetter : Function2<CircleHandler, Function1<Any?, Any?>, Unit> {
    override fun invoke(ht: CircleHandler, function: Function1<Any?, Any?>) {
        ht.onCircleClick = function
    }
}
