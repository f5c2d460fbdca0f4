package unnamed

/** Drops the finished filter run from [owner] ([InboxViewModel2.runningFilterJob]) once its job completes or fails. */
class FilterJobCompletionHandler(private val owner: InboxViewModel2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.runningFilterJob = null
    }
}
