package unnamed

object EventObservers {
    /** Adds [callback] to [stream], bound to [owner]'s lifecycle when there is one. */
    fun observe(stream: EventStream, owner: EventOwner?, callback: OnBackCallback) = stream.addCallback(owner, callback)
}
