package unnamed

class ConnectLambda(val parent : ComposeState<Any>, val child : ComposeState<Any> ): (XC0) -> SubscriptionHandle {
    /**
     * Adds child again on every call, and effectScope is not used.
     */
    override fun invoke(effectScope: XC0): SubscriptionHandle {
        val l = parent
        l.children.add(child)

        return SubscriptionHandle(parent, child)
    }
}
