package unnamed

/** A suspending action a coroutine body runs once (ResumeLambda2). */
fun interface SuspendAction {
    suspend fun execute()
}
