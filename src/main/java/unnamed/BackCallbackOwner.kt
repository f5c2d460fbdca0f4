/*
 * Back-press callback that runs whatever lambda the state holder contains at the moment back is
 * pressed.
 */
package unnamed

class BackCallbackOwner(enabled: Boolean, valueHolder: MutableState2<() -> Unit>) : OnBackCallback(enabled) {
    override fun handleOnBackPressed() {
        valueHolder.value.invoke()
    }

    private val valueHolder: MutableState2<() -> Unit> = valueHolder
}
