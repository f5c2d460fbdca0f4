package unnamed

/**
 * The onCancellation handler of a resume with Unit (ObserverDisposer): a Unit value holds nothing
 * to release when the resumed continuation turns out cancelled, so it does nothing.
 */
object ResumeCancellationHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}
