/*
 * Declares the focus controller contract: key, rotary and focus-movement dispatch, focus search,
 * request and clear, and listeners, plus a modifier and transaction state. The file-level
 * suppression lets Kotlin reference Compose internals such as FocusTargetNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode

internal interface FocusController : FocusManagerBase {
    fun processKeyEvent(keyEvent: KeyEvent): Boolean

    val modifier: Modifier

    val focusProperties: FocusTransactionState

    val transactionManager: FocusTransactionManager

    val layoutDirection: Rect2

    fun moveFocus(focusDirection: Int, focusMovementFallbackBehavior: Boolean, displayBuffer: Boolean): Boolean

    fun hasFocus(): Boolean

    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    fun search(direction: Int, rect: Rect2, onFound: (FocusTargetNode) -> Boolean): Boolean?

    fun clearFocus()

    fun dispatchKeyEvent(keyEvent: KeyEvent, onFocusedNodeFound: () -> Boolean): Boolean

    fun requestFocus(node: FocusTargetNode)

    fun setFocusListener(listener: FocusEventListener)

    fun setFocusChangedListener(listener: FocusChangeListener)

    fun dispatchRotaryEvent(event: RotaryEvent): Boolean
}
