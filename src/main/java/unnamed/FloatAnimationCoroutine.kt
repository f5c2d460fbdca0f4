/*
 * Runs a loop until the remaining amount reaches zero or animation.l stops passing its check. Each
 * pass hands Ym3, built on the shared elapsed and remaining boxes, to ag2.b, then passes the
 * remaining amount to animation.i.i.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatAnimationCoroutine(
    private val initial: Float,
    private val animation: an3<Any>
) {
    suspend fun run()
    {
        // Ref boxes let Ym3 read and change these values in place across passes.
        val remaining = Ref.FloatRef()
        remaining.element = initial
        val elapsed = Ref.LongRef()
        while(remaining.element != 0.0F)
        {
            val job = animation.l
            if (job != null && job.d())
            {
                val frame = Ym3(elapsed, remaining, animation)
                ag2.b(frame)
                animation.i.i(remaining.element)
            }
            else
            {
                break
            }
        }
    }
}
