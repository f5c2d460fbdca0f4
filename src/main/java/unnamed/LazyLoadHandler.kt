/*
 * On invoke, only reads DefaultApis.primary; the ActionScope is ignored.
 */
package unnamed

class LazyLoadHandler : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        DefaultApis.primary
    }
}
