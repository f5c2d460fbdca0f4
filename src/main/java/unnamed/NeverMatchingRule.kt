/*
 * A rule that never reports a lambda as handled and always throws from handle.
 */
package unnamed

object NeverMatchingRule : AppLinkHandler4() {
    override fun isHandled(lambda: LambdaHolder<*>): Boolean {
        return false
    }

    override fun handle(n: LazyValue<*>): Any? {
        throw IllegalStateException("")
    }
}
