package unnamed

/** The outcome of sending a rejection: open the redirect the server gave, or just close the sheet. */
sealed class RejectPairAction {
    data class Reject(val value: String) : RejectPairAction()

    data object Unknown : RejectPairAction()
}

/** The names the reject view model sends the outcomes by. */
object RejectEvent {
    @Suppress("FunctionName")
    fun Success(redirect: String): RejectPairAction = RejectPairAction.Reject(redirect)

    val Failure: RejectPairAction = RejectPairAction.Unknown
}

typealias RejectViewModel = RejectPairViewModel
