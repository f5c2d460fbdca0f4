/*
 * Handles a hardware key event for an editable text state and returns whether the event was
 * consumed. A printable key-down becomes a commit of its code point. Any other event runs its
 * resolved command against a TextLayout copy, and changes are reported through onStateChanged.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.Ref

internal class KeyEventHandler4(
    private val receiver: ScreenState
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(o: KeyEventWrapper): Boolean {
        val nativeEvent = o.nativeKeyEvent
        val charOrNull =
            if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                receiver.storage.resolveCodePoint(nativeEvent)
            } else {
                null
            }

        val newItem = charOrNull?.let {
            CommitTextCommand(StringBuilder().appendCodePoint(charOrNull).toString(), 1)
        }

        val localState = receiver.state
        val localEnabled = receiver.enabled

        return if (newItem != null) {
            // A typed character is refused, not consumed, while editing is disabled.
            if (!localEnabled) return false
            receiver.applyItems(listOf(newItem))
            localState.value = null
            true
        } else {
            if (
                !KeyFlags.matches(KeyEventUtils3.getActionType(nativeEvent), 2)
            ) {
                false
            } else {
                val actionOrNull = receiver.resolver.resolve(nativeEvent)
                // An action of 0 means no command. Commands that modify text are refused while
                // disabled, but other commands still run.
                if (actionOrNull == 0 || (KeyCodeChecks.modifiesText(actionOrNull) && !localEnabled)) {
                    false
                } else {
                    // Starts as consumed; KeyCommandLambda may clear it while running.
                    val handled = Ref.BooleanRef().apply { element = true }
                    val providerLambda = KeyCommandLambda(
                        inputAction = actionOrNull,
                        parentState = receiver,
                        handled = handled
                    )

                    val environment = receiver.environment.layoutResult()
                    val textLayoutState = receiver.editState
                    val contentType = receiver.locale
                    val measuredLayout = TextLayout(textLayoutState, contentType, environment, localState)

                    providerLambda.invoke(measuredLayout)

                    // onStateChanged fires only when the command changed the text or the
                    // selection.
                    if (
                        measuredLayout.selection != textLayoutState.selection ||
                        measuredLayout.originalText != textLayoutState.text
                    ) {
                        val computedState =
                            textLayoutState.copy(measuredLayout.originalText, measuredLayout.selection)
                        receiver.onStateChanged.invoke(computedState)
                    }

                    // Set even when the command ends unhandled.
                    receiver.dispatcher?.skipNext = true
                    handled.element
                }
            }
        }
    }
}
