/*
 * Writes the captured boolean into the view model's state flow, replacing its current value.
 */
package unnamed

public class SetBooleanStateCoroutine(
    private val `this$0`: ReviewRequestViewModel,
    private val `$value`: Boolean,
) {
    public suspend operator fun invoke() {
        `this$0`.state.flow.value = `$value`
    }
}
