/*
 * Holds two shared factories, a padding builder with 1f on both axes, and an extension that wraps
 * a flow with its key and producer functions.
 */
package unnamed

object AnimationHelpers3 {
    val leadingFactory = LeadingFactory()

    val trailingFactory = EqualityPredicate()


    fun unitScale(): InsetPadding =
        InsetPadding(horizontal = 1f, vertical = 1f)


    // Reuses this wrapper when it already holds the same functions
    fun <T> Flow3<T>.remember(key: (Any?) -> Any?, producer: (Any?, Any?) -> Any?): RememberedFlow<*> {
        val cachedFlow = this as? RememberedFlow<*>
        // Uses identity (===), so an equal but distinct lambda still gets a new wrapper.
        if (cachedFlow != null && cachedFlow.key === key && cachedFlow.producer === producer) {
            return cachedFlow
        }
        return RememberedFlow(this, key, producer)
    }

}
