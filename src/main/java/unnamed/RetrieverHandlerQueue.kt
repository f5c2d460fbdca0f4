package unnamed

/**
 * The stack a pending navigation is resolved on after the unified login (UnifiedLoginHandleLoginLambda:
 * UrlResolver.buildUrl(stack, pending url)): the app's initial stack ([StackType.initialStack]).
 */
object RetrieverHandlerQueue {
    @JvmStatic
    fun getInstance(): StackType = StackType.initialStack()
}
