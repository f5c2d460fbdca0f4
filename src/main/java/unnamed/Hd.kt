/*
 * Runs one animation pass as a suspend function and reports how it ended. invoke seeds d's state
 * from r and s, copies that state into a new AnimationState, and drives the copy through WZ3.b
 * with frame callback a. Callback a clamps each frame through Id.a and sets a shared flag, which
 * picks BoundReached over Finished.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class Hd(
    val d: Id<Any?, AnimationVector>,
    val r: Any?,
    val s: L24<Any?, AnimationVector>,
    val t: Long,
    val u: ((Id<Any?, AnimationVector>) -> Unit)?,
) : suspend () -> Ff<Any?, AnimationVector> {

    override suspend fun invoke(): Ff<Any?, AnimationVector> {
        try {
            d.c.c = d.a.a().invoke(r) as AnimationVector
            d.e.value = s.c
            d.d.value = true
            val state = d.c
            // The fifth argument, Long.MIN_VALUE, leaves the copy's finished time unset, because
            // Compose's AnimationState uses that value for an unspecified time.
            val endState = AnimationState(state.a, state.b.value, Rf.f(state.c), state.d, Long.MIN_VALUE, state.s)
            val clampingNeeded = Ref.BooleanRef()
            WZ3.b(endState, s, t, a(d, endState, u, clampingNeeded))
            val endReason = if (clampingNeeded.element) Bf.BoundReached else Bf.Finished
            // Id.b(d) runs after a normal end, and after cancellation before the rethrow; other
            // exceptions propagate without it.
            Id.b(d)
            return Ff(endState, endReason)
        } catch (e: CancellationException) {
            Id.b(d)
            throw e
        }
    }

    // Clamps each frame's value; once clamping changes it, the animation is cancelled.
    class a(
        val a: Id<Any?, AnimationVector>,
        val b: AnimationState<Any?, AnimationVector>,
        val c: ((Id<Any?, AnimationVector>) -> Unit)?,
        val d: Ref.BooleanRef,
    ) : (Gf<Any?, AnimationVector>) -> Unit {
        override fun invoke(gf: Gf<Any?, AnimationVector>) {
            WZ3.i(gf, a.c)
            val value = gf.e
            val clamped = Id.a(a, value.value)
            if (clamped != value.value) {
                a.c.b.value = clamped
                b.b.value = clamped
                c?.invoke(a)
                gf.a()
                d.element = true
            } else {
                c?.invoke(a)
            }
        }
    }
}
