/*
 * Matches only its current target's key, by identity, and hands back that entry's value; setTarget
 * swaps which entry it matches.
 */
package unnamed

class EntryMatcher(@JvmField var target: LocalEntry<*>) : AppLinkHandler4() {
    override fun isHandled(key: LambdaHolder<*>): Boolean {
        return key === target.key
    }

    override fun handle(key: LazyValue): Any? {
        check(key === target.key)
        return target.value
    }

    fun setTarget(target: LocalEntry<*>) {
        this.target = target
    }
}
