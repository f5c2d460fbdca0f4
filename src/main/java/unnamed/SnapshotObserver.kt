/*
 * Runs onUpdate under the owner's snapshot observer, creating the node's NodeAction once and
 * reusing it as the observation scope.
 */
package unnamed

import androidx.compose.ui.Modifier

public fun <T> T.observeSnapshot(onUpdate: () -> Unit) where T : Modifier.Node, T : ObservingNode {
    var callback = this.t
    if (callback == null) {
        callback = NodeAction(this)
        this.t = callback
    }

    val observer = findOwner().snapshotObserver
    observer.observeReads(callback, NodeAction.onReadsChanged, onUpdate)
}
