/*
 * Reacts to each text layout by launching a coroutine in the given scope. It runs a scroll check
 * with the stored value and line limit when a value is set, and a scroll reset otherwise.
 */
package unnamed

internal class TextLayoutCallback(
    private val textState: MutableValue<Int?>,
    private val scope: ContextScope,
    private val lineLimit: Int,
    private val textField: TextFieldState5
) : Function1<TextLayoutInfo, Unit> {
    override fun invoke(textLayout: TextLayoutInfo) {
        val textFieldView = textState.value
        if (textFieldView != null) {
            CoroutineBuilders.launchCoroutineDefault(
                scope, null, null, ScrollCheckLambda(textLayout, textFieldView, lineLimit, textField, null), 3
            )
        } else {
            CoroutineBuilders.launchCoroutineDefault(
                scope,
                null, null,
                ScrollResetLambda(textField, null),
                3
            )
        }

        // Clearing the value means the next layout resets unless the value is set again first.
        textState.value = null
    }
}
