/*
 * A no-op event listener plus a check that an entry's key and value both match.
 */
package unnamed

class ValuePairMatcher: ResultListener3.EventListener {
    override fun invoke(p1: Any?) {
    }

    companion object {
        fun matchesPair(pair: ComposeState.Entry, first: Any?, second: Any?): Boolean {
            return first == pair.key && second == pair.value
        }
    }
}
