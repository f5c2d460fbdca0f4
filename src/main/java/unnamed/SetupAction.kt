package unnamed

/**
 * The initializer of ContentFactory.secondContent, a compiled-lambda dispatcher (owner, kind) like
 * ResetFlagAction, whose kind 1 builds firstContent. Nothing in the tree reads secondContent or says
 * what kind 2 builds, so it builds nothing: the lazy holds Unit.
 */
class SetupAction(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
