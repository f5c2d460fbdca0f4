/*
 * Back callback that passes itself to the supplied handler when back is pressed.
 */
package unnamed

class ActionTrigger(
    private val onPress: (ActionTrigger) -> Unit,
    backPress: Boolean
) : OnBackCallback(backPress) {
    override fun handleOnBackPressed() {
        onPress.invoke(this)
    }
}
