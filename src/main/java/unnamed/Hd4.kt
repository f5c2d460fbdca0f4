package unnamed

import java.util.concurrent.ExecutionException

class Hd4<T>(
    val a: aR1<T>,
    val b: gI<T>
) : Runnable {
    override fun run() {
        // A cancelled future resumes with b.v(null) instead of a result.
        if (a.isCancelled) {
            b.v(null)
        } else {
            try {
                b.resumeWith(Result.success(E0.j(a)))
            } catch (e: ExecutionException) {
                // Resumes with the underlying cause, not the ExecutionException wrapper.
                b.resumeWith(Result.failure(e.cause!!))
            }
        }
    }
}
