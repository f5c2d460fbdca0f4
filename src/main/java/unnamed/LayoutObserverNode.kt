/*
 * Modifier node that records the last FocusTransactionState and hands each different one to
 * onSizeChanged, which must be assigned first. Equal repeats are dropped.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit

public class LayoutObserverNode : Modifier.Node(), StateObserver {
    public lateinit var onSizeChanged: (Toggleable) -> Unit
    public var current: FocusTransactionState? = null

    public override fun onStateChanged(s: FocusTransactionState) {
        if (current != s) {
            current = s
            onSizeChanged.invoke(s)
        }
    }
}
