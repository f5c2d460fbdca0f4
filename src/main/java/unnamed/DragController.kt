/*
 * Moves drag and fling deltas along one axis. An ancestor found through scrollPolicy may take part
 * of a delta first. The rest is projected onto the main axis, optionally reversed, and given to
 * dragSpec. What is left over is offered back to the ancestor. deltaCallback and offsetMapper both
 * end in computeScrollDelta, and they share the phase field as the source of the latest delta.
 * fling and runInScope run their work through dragState at a given MutatePriority.
 */
package unnamed

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class DragController(
    var dragState: ay3,
    var flingBehavior: lv2?,
    var velocityTracker: X11,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var scrollPolicy: um2
) {
    /**
     * Holds the source of the most recent delta. deltaCallback.b stores it so offsetMapper can
     * pass the same source on later.
     */
    var phase: Int = 1
    var dragSpec: Kx3 = androidx.compose.foundation.gestures.i.b_3

    val deltaCallback: Bm2 = object : Bm2 {
        override fun b(source: Int, delta: Long): Long {
            phase = source
            val b1 = flingBehavior

            // When a flingBehavior is set and either dragState flag is true, the delta goes to it
            // with offsetMapper as the way back into computeScrollDelta. Otherwise the delta is
            // handled directly.
            return if (b1 != null && (dragState.d() || dragState.c()))
                b1.c(delta, phase, offsetMapper)
            else
                computeScrollDelta(source = source, delta = delta)
        }

        override fun a(delta: Long): Long {
            // Uses source 1, the same value that phase starts with.
            return computeScrollDelta(source = 1, delta = delta)
        }
    }

    /**
     * Reads phase when it is called, so it uses the source last stored by deltaCallback.b.
     */
    val offsetMapper: (Offset) -> Offset = { offset ->
        val result = computeScrollDelta(source = phase, delta = offset.a)

        Offset(result)
    }

    /**
     * Returns the sum of three stages: what the ancestor takes before, what dragSpec takes on the
     * main axis, and what the ancestor takes after. With no attached ancestor, both ancestor
     * stages are 0, so the result is only the main-axis consumption.
     */
    fun computeScrollDelta(
        controller: DragController = this,
        scrollScope: Kx3 = dragSpec,
        delta: Long,
        source: Int
    ): Long {
        val scope = controller.scrollPolicy
        // The ancestor is looked up only when scrollPolicy.a exists and its z flag is set.
        // Otherwise this stage consumes 0.
        val parentBefore: ym2? = scope.a?.let { node ->
            if (node.z) {
                node.findNearestAncestor()
            } else {
                null
            }
        }
        val preConsumed: Long = if (parentBefore != null) parentBefore.o0(source, delta) else 0L

        // 父级预先消耗后剩余的量
        val available: Long = Offset.i(delta, preConsumed)

        val axisDelta: Long = Offset.a(available, 0.0f, if (controller.orientation == Orientation.Horizontal) 1 else 2)
        // Reversal is applied before the axis value is read and again after it is turned back into
        // an Offset. For example, with reverseDirection set, x = 10 reaches dragSpec as -10. If
        // dragSpec consumes all of it, toOffset gives (-10, 0) and the second reversal gives (10,
        // 0).
        val timingSpec = controller

        // 沿主轴滚动，必要时反向
        val consumed: Long = timingSpec.reverseOffset(
            timingSpec.toOffset(scrollScope.a(timingSpec.mainAxisValue(timingSpec.reverseOffset(axisDelta))))
        )

        // Only the part dragSpec did not consume is offered to the ancestor afterwards.
        val remaining: Long = Offset.i(available, consumed)

        // 剩余部分交给父级继续消耗
        val descendant_i: Long = remaining
        val descendant_s = controller.scrollPolicy

        val parentAfter: ym2? = descendant_s.a?.let { node ->
            if (node.z) {
                node.findNearestAncestor()
            } else {
                null
            }
        }
        val postConsumed: Long = if (parentAfter != null)
            // The ancestor receives both what this controller consumed and what is still left.
            parentAfter.g1(consumed, descendant_i, source)
        else
            0L

        val total: Long = Offset.j(Offset.j(preConsumed, consumed), postConsumed)

        // 总消耗
        return total
    }

    /**
     * The start velocity is held in a LongRef so the lambda run through runInScope can change it.
     * The returned value is built from whatever the LongRef holds afterwards.
     */
    suspend fun fling(element: Long): Any {
        val velocity = Ref.LongRef()
        velocity.element = element
        runInScope(MutatePriority.Default, AnimateLengthLambda(this, velocity, element, null))
        return cs4.a(velocity.element)
    }

    fun reverseFloat(f: Float): Float {
        return if (reverseDirection) f * -1 else f
    }

    /**
     * Scales both components by -1 when reverseDirection is set, so (3, -2) becomes (-3, 2).
     */
    fun reverseOffset(l: Long): Long {
        return if (reverseDirection) Offset.k(-1.0f, l) else l
    }

    suspend fun runInScope(priority: MutatePriority, function: suspend (Bm2) -> Unit) {
        dragState.b(priority, ScopedBlockLambda(this, function, null))
    }

    fun mainAxisValue(l: Long): Float {
        return if (orientation == Orientation.Horizontal) Offset.f(l) else Offset.g(l)
    }

    /**
     * The inverse of mainAxisValue. 5f gives (5, 0) when Horizontal and (0, 5) otherwise, and
     * exactly 0 returns 0L.
     */
    fun toOffset(f: Float): Long {
        return if (f == 0.0f)
            0L
        else
            if (orientation == Orientation.Horizontal)
                Offset(f, 0.0f)
            else
                Offset(0.0f, f)
    }
}
