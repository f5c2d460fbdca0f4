/*
 * Kind 0 casts its argument to ActionResult and returns Unit; any other kind returns the
 * PageItem's contentId.
 */
package unnamed

class ActionLambda3(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ActionResult
                return Unit
            }
            else -> {
                return (p1 as PageItem).contentId
            }
        }
    }
}
