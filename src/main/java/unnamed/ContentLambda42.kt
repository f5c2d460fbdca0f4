/*
 * Wraps one item's content: it skips the group when the low two changed bits equal 2 and the
 * composer is skipping, and otherwise calls state.content.
 */
package unnamed

class ContentLambda42(private val state: ItemState, private val index: Int, private val items: IndexHolder) :
    (ComposeContext, Int) -> Unit {
    override fun invoke(composer: ComposeContext, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            state.content(index, items, composer, 0)
        }
    }
}
