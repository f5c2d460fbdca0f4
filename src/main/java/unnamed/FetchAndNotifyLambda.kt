/*
 * Shows a timeout marker while a submission is awaited. A child job walks the target's node
 * ancestors and Android view parents to decide whether to wait one tap timeout first, then
 * publishes the marker and stores it on the target. The await result, and whether that job is
 * still active, decide which events the sink receives. The stored marker is cleared on each path
 * that returns normally.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Publishes a [MarkerState.Timeout] for [minDuration] through [eventSink] (delayed when the target sits
// in a scrolling container) while waiting for [submission]; afterwards the outcome is reported and the
// pending marker of [targetObject] is cleared.
private suspend fun CoroutineScope.fetchAndNotify(
    submission: SubmissionAwaiter,
    minDuration: Long,
    eventSink: SelectionHandler,
    targetObject: Owner,
) {
    // This job runs alongside the await at 129. Whether it is still active when the submission
    // returns decides which reporting branch is taken.
    val timeoutJob = launch {
        val isHandlingScroll = Ref.BooleanRef()
        // The filter is the only holder of isHandlingScroll, so it is the only thing that can set
        // the flag read at 109.
        val filter = ScrollableContainerFilter(isHandlingScroll)
        val token = SharedTokenNode.TOKEN
        // Fails with an IllegalStateException carrying this message before any traversal begins.
        check(targetObject.node.z) { "visitAncestors called on an unattached node" }
        var node: androidx.compose.ui.Modifier.Node? = targetObject.node.r
        var layoutNode: androidx.compose.ui.node.LayoutNode? = NodeUtils.requireLayoutNode(targetObject)
        // Walks up the ancestors, visiting nodes whose kind set contains 0x40000
        ancestors@ while (layoutNode != null) {
            if ((layoutNode.L.head.d and 0x40000) != 0) {
                while (node != null) {
                    if ((node.c_3 and 0x40000) != 0) {
                        var current: androidx.compose.ui.Modifier.Node? = node
                        var pending: NodeVector<androidx.compose.ui.Modifier.Node>? = null
                        while (current != null) {
                            if (current is TraversableElement) {
                                // Only elements carrying the shared token reach the filter. A
                                // false result from the filter ends the whole ancestor walk at
                                // once, not just this node.
                                if (token == current.token && !(filter.invoke(current) as Boolean)) {
                                    break@ancestors
                                }
                            } else if ((current.c_3 and 0x40000) != 0 && current is DelegatingElement) {
                                // Expands the delegate chain without recursion. The first matching
                                // delegate simply replaces current. From the second match on,
                                // current and each later match go onto pending. Example: delegates
                                // A (match), B (no), C (match): A becomes current, then C pushes A
                                // and C onto pending, so count is 2 and the walk falls through to
                                // the pop.
                                var delegate: androidx.compose.ui.Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c_3 and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                // The stack is created lazily, with room for 16, and
                                                // only when a second matching delegate appears.
                                                pending = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.s
                                }
                                if (count == 1) {
                                    // With exactly one match, the loop restarts on that delegate
                                    // and skips the pop, so pending is left untouched.
                                    continue
                                }
                            }
                            // Yields null once pending is empty or was never created, which ends
                            // this inner loop.
                            current = NodeUtils.popOrNull(pending)
                        }
                    }
                    node = node.r
                }
            }
            // After a layout node's chain is exhausted, the walk moves to the next layout node
            // given by J() and restarts from its tail.
            layoutNode = layoutNode.J()
            node = layoutNode?.L?.tail
        }

        var shouldDelay = isHandlingScroll.element
        if (!shouldDelay) {
            var parent: ViewParent? = ViewLookup.requireView(targetObject).parent
            // Stops at the first parent that is not a ViewGroup, including a null parent. Any
            // single ancestor asking to delay is enough.
            while (parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    shouldDelay = true
                    break
                }
                parent = parent.parent
            }
        }
        if (shouldDelay) {
            // If the job is cancelled during this delay, the marker is never published.
            delay(KeyEventUtils2.tapTimeout)
        }
        MarkerState.Timeout(minDuration).also {
            eventSink.handle(it)
            // Storing the marker lets the branch at 144 wrap the same instance.
            targetObject.pendingMarker = it
        }
    }

    val isSuccessful = submission.awaitSubmission()
    // The timeout marker has not been published yet
    if (timeoutJob.isActive) {
        // Joining ensures the job has finished before pendingMarker is touched.
        timeoutJob.cancelAndJoin()
        when {
            // Nothing was published, so a failure sends no events.
            !isSuccessful -> targetObject.pendingMarker = null
            else ->
                MarkerState.Timeout(minDuration).let {
                    val wrapped = MarkerState.Wrapped(it)
                    eventSink.handle(it)
                    eventSink.handle(wrapped)
                    targetObject.pendingMarker = null
                }
        }
    } else {
        // Wraps the already published marker: Wrapped on success, Other on failure. If
        // pendingMarker is already null, nothing is sent.
        targetObject.pendingMarker?.let {
            eventSink.handle(if (isSuccessful) MarkerState.Wrapped(it) else MarkerState.Other(it))
        }
        targetObject.pendingMarker = null
    }
}
