/*
 * Tracks focus target, property and event nodes in dependency sets. When a node is newly
 * invalidated, the owner is asked to run invalidateNodes, once per batch. isInvalidationPending
 * checks only the three sets that feed scheduling; focusedTargets is kept separately and is not
 * counted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView

class FocusInvalidator(val owner: AndroidComposeView.h, val focusManager: FocusExitReference) {
    val focusTargets: DependencySet<FocusTargetNode> = DependencySets.create()
    val focusProperties: DependencySet<FocusPropertiesNode> = DependencySets.create()
    val focusEvents: DependencySet<FocusEventNode> = DependencySets.create()
    val focusedTargets: DependencySet<FocusTargetNode> = DependencySets.create()

    val isInvalidationPending: Boolean
        get() = focusTargets.isInvalidated || focusEvents.isInvalidated || focusProperties.isInvalidated

    fun <T : DrawNodeProvider> scheduleInvalidation(dependencySet: DependencySet<T>, drawNodeProvider: T) {
        // Only the first pending node schedules an invalidation pass.
        if (dependencySet.invalidated(drawNodeProvider) && ((focusTargets.count + focusProperties.count) + focusEvents.count) == 1) {
            // A bound reference to invalidateNodes is handed to the owner, which decides when to
            // call it.
            val reference = InvalidateNodesReference(0, this, FocusInvalidator::class.java, "invalidateNodes", "invalidateNodes()V", 0)
            this.owner.invoke(reference)
        }
    }
}
