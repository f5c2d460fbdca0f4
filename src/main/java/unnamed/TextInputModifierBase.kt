/*
 * Base for a platform text input that forwards two calls to the attached node's session. Hiding
 * the keyboard confirms the session and notifyFocusedRect cancels it. The other input callbacks do
 * nothing unless a subclass overrides them.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

abstract class TextInputModifierBase : PlatformTextInput {

    abstract fun onReset()

    /**
     * Null when no node is attached. The safe calls below then make both forwarded calls do
     * nothing.
     */
    internal var modifierNode: TextInputModifier? = null

    override fun showSoftwareKeyboard() {
    }

    final override fun hideSoftwareKeyboard() {
        modifierNode?.textInputSession?.onConfirm()
    }

    override fun startInput(
        value: EditState,
        imeOptions: IntMapping,
        textLayout: TextLayoutInfo,
        options: ImeOptions,
        rect: Rect2,
        otherRect: Rect2
    ) {
    }

    final override fun notifyFocusedRect() {
        modifierNode?.textInputSession?.onCancel()
    }

    override fun onImeAction(rect: Rect2) {
    }

    /**
     * The check throws IllegalStateException unless the given node is the one attached. This means
     * a stale node cannot detach a newer one.
     */
    internal fun clearModifierNode(textInputModifierNode: TextInputModifier) {
        check(modifierNode == textInputModifierNode) {
            "Expected textInputModifierNode to be $textInputModifierNode but was $modifierNode"
        }
        modifierNode = null
    }

    /**
     * Provides the [LayoutCoordinates] that host a text input session.
     */
    interface HostProvider {
        fun getHost(): LayoutCoordinates
    }
}
