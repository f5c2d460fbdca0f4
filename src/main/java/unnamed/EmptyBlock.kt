package unnamed

// Callback that ignores its argument.
object EmptyBlock : Function1<CallbackPayload, Unit>  {
    override fun invoke(it: CallbackPayload) {
    }
}
