package unnamed

/** Runs each change notice of the shared state observer at once, on the thread that reports it. */
object ChangeExecutor : (() -> Unit) -> Unit {
    override fun invoke(block: () -> Unit) {
        block()
    }
}
